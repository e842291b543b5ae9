package app.functions;

/**
 * RxJava's function (io.reactivex.rxjava3.functions.Function) under the name the response parsers and encoders implement it by.
 */
public interface Mapper<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
