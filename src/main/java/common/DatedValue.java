package common;

import java.io.Serializable;
import java.util.Objects;

/**
 * Two values kept together, the first usually a date or key (a step count at a time, a marker at a
 * position). The first is read as key, date or value(); the second as value.
 */
public class DatedValue<A, B> implements Serializable {
    private final A first;
    private final B second;

    public DatedValue(A first, B second) {
        this.first = first;
        this.second = second;
    }

    public A getFirst() {
        return first;
    }

    public B getSecond() {
        return second;
    }

    public A first() {
        return first;
    }

    public B second() {
        return second;
    }

    public A getKey() {
        return first;
    }

    public A getDate() {
        return first;
    }

    /** The first value (what the comparators sort by). */
    public A value() {
        return first;
    }

    public B getValue() {
        return second;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DatedValue)) {
            return false;
        }
        DatedValue<?, ?> other = (DatedValue<?, ?>) o;
        return Objects.equals(first, other.first) && Objects.equals(second, other.second);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ")";
    }
}
