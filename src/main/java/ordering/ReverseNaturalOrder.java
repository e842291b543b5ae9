/*
 * Singleton comparator putting Comparable values in reverse order; reversed returns
 * NaturalOrder.INSTANCE, whose reversed returns this instance.
 */
package ordering;

import kotlin.jvm.internal.Intrinsics;

import java.util.Comparator;

public final class ReverseNaturalOrder implements Comparator {
    public static final ReverseNaturalOrder INSTANCE = new ReverseNaturalOrder();
    @Override
    public final int compare(Object o, Object o1) {
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        Intrinsics.checkNotNullParameter(comparable, "a");
        Intrinsics.checkNotNullParameter(comparable2, "b");
        // Arguments are swapped: compare(2, 5) returns 5.compareTo(2), a positive number, so 5
        // sorts first.
        return comparable2.compareTo(comparable);
    }
    @Override
    public final Comparator reversed() {
        return NaturalOrder.INSTANCE;
    }
}
