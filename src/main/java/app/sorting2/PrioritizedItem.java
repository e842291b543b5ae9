/*
 * Orders items by priority, highest first.
 */
package app.sorting2;

public final class PrioritizedItem implements Comparable {
    public String key;
    public String value;
    public int priority;

    public PrioritizedItem() {
    }

    @Override
    public final int compareTo(Object other){
        // The negated difference reverses natural order: priorities 5 and 2 give -3, so 5 sorts
        // before 2.
        return -(this.priority - ((PrioritizedItem) other).priority);
    }
}
