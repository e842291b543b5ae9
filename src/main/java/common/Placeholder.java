package common;

/**
 * A marker object standing for a value that is not there yet; kind tells placeholders apart.
 */
public final class Placeholder {
    public final int kind;

    public Placeholder(int kind) {
        this.kind = kind;
    }
}
