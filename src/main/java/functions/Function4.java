package functions;

/**
 * RxJava's single-argument function (io.reactivex.rxjava3.functions.Function) under the name the
 * mappers and error handlers implement it by.
 */
public interface Function4<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
