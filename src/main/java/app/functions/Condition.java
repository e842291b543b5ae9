package app.functions;

/**
 * RxJava's predicate (io.reactivex.rxjava3.functions.Predicate) under the name the byte matchers implement it by.
 */
public interface Condition<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
