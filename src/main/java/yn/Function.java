package yn;

/**
 * RxJava's function (io.reactivex.rxjava3.functions.Function) under the name the SDK's mappers
 * implement it by.
 */
public interface Function<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
