package app.scan;

import freemarker.core.o1_2;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Date;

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
        switch (this.kind) {
            case 0:
                // Ascending by module size.
                return Float.compare(((ModuleResultPoint) first).moduleSize, ((ModuleResultPoint) second).moduleSize);
            case 1:
                boolean firstFlag = (Boolean) ((o1_2) first).a;
                boolean secondFlag = (Boolean) ((o1_2) second).a;
                // false sorts before true; equal flags compare as 0.
                return firstFlag ^ secondFlag ? secondFlag ? -1 : 1 : 0;
            default:
                return ((Date) ((o1_2) first).a).compareTo((Date) ((o1_2) second).a);
        }
    }
}
