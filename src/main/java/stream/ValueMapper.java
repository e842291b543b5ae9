package stream;

/**
 * RxJava's function (io.reactivex.rxjava3.functions.Function) under the name the adapter-state mapper implements it by.
 */
public interface ValueMapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
