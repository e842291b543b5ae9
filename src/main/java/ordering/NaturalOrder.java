/*
 * Singleton comparator for Comparable values in their own order, paired with ReverseNaturalOrder
 * through reversed.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();
    @Override
    public final int compare(Object o, Object o1) {
        // Non-Comparable arguments throw ClassCastException and null ones fail the checks;
        // compare(2, 5) returns 2.compareTo(5), a negative number.
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
    @Override
    public final Comparator reversed() {
        return ReverseNaturalOrder.INSTANCE;
    }
}
