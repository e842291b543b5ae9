package functions;

/**
 * RxJava's action (io.reactivex.rxjava3.functions.Action) under the name the completion and cleanup
 * steps implement it by.
 */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
