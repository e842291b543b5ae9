package ordering;

import io.reactivex.internal.util.p_2;

import java.util.Comparator;

/**
 * Both arguments must be Comparable. The casts throw ClassCastException before either argument is
 * checked.
 */
public final class NaturalOrder implements Comparator {
    public static final NaturalOrder INSTANCE = new NaturalOrder();
    @Override
    public final int compare(Object o, Object o1) {
        Comparable comparable = (Comparable) o;
        Comparable comparable2 = (Comparable) o1;
        p_2.n(comparable, "a");
        p_2.n(comparable2, "b");
        return comparable.compareTo(comparable2);
    }
    @Override
    public final Comparator reversed() {
        // Returns the shared reverse singleton rather than wrapping this comparator.
        return ReverseNaturalOrder.INSTANCE;
    }
}
