package functions;

/**
 * RxJava's consumer (io.reactivex.rxjava3.functions.Consumer) under the name the result and error
 * handlers implement it by.
 */
public interface Consumer2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
}
