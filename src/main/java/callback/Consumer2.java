package callback;

/**
 * The same RxJava consumer as functions.Consumer2, under the package these handlers name it by.
 */
public interface Consumer2<T> extends functions.Consumer2<T> {
}
