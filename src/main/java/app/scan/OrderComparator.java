package app.scan;

import java.io.Serializable;
import java.util.Comparator;

public final class OrderComparator implements Serializable, Comparator {
    // 0: by module size, 1: by boolean key, otherwise: by date key.
    public int kind;

    public OrderComparator(int i) {
        this.kind = i;
    }

    /**
     * Any value other than 2 becomes kind 1, so this form never compares by module size.
     */
    public OrderComparator(int i, int flags) {
        this(i != 2 ? 1 : 2);
    }

    public OrderComparator() {
        this(0);
    }

    @Override
    public final int compare(Object first, Object second) {
        // Ascending by module size. Kinds 1 and 2 (FreeMarker's sort-by-key comparators) stand in
        // OrderComparatorParts.java.
        return Float.compare(((ModuleResultPoint) first).moduleSize, ((ModuleResultPoint) second).moduleSize);
    }
}
