package callbacks;

/**
 * The same RxJava function as functions.Function4, under the package these mappers name it by.
 */
public interface Function4<T, R> extends functions.Function4<T, R> {
}
