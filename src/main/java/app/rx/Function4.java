package app.rx;

/**
 * RxJava's function (io.reactivex.rxjava3.functions.Function) under the name the GATT service mappers implement it by.
 */
public interface Function4<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
