package yn;

/**
 * RxJava's two-argument function (io.reactivex.rxjava3.functions.BiFunction) under the name the
 * SDK's mappers use.
 */
public interface BiFunction<T1, T2, R> extends io.reactivex.rxjava3.functions.BiFunction<T1, T2, R> {
}
