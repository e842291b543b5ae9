/*
 * A Priority holder that can also be compared for ordering.
 */
package dial.writer;

public interface Prioritized extends Comparable {
    Priority definedPriority();
}
