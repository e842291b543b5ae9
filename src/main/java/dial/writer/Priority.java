/*
 * A priority as a plain int level; HIGH is 100 and MEDIUM is 50.
 */
package dial.writer;

public final class Priority {
    public static final Priority HIGH = new Priority(100);
    public static final Priority MEDIUM = new Priority(50);

    public final int level;

    public Priority(int level) {
        this.level = level;
    }
}
