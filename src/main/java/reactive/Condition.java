package reactive;

/**
 * RxJava's predicate (io.reactivex.rxjava3.functions.Predicate) under the name the connection-state
 * filters implement it by.
 */
public interface Condition extends io.reactivex.rxjava3.functions.Predicate<Object> {
}
