package fileio;

/** Holds the file the dial writer reads a header or control record from. */
public final class RandomAccessReader {
    public final Object source;

    public RandomAccessReader(Object source) {
        this.source = source;
    }
}
