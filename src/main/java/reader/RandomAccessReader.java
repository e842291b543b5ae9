package reader;

/**
 * Listener the app attaches to the SiFli watch-face service once it is bound (kind 2, built by the
 * watch-face service connection with that connection as owner). kind picks the role, owner is the
 * object it reports to.
 */
public final class RandomAccessReader {
    public final Object owner;
    public final int kind;

    public RandomAccessReader(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public RandomAccessReader(int kind) {
        this(null, kind);
    }
}
