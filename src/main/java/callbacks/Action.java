package callbacks;

/**
 * RxJava's action (io.reactivex.rxjava3.functions.Action) under the name the connection's cleanup
 * steps implement it by.
 */
public interface Action extends io.reactivex.rxjava3.functions.Action {
}
