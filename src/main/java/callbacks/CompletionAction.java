package callbacks;

/**
 * RxJava's completion action (io.reactivex.rxjava3.functions.Action) under the name the send tasks
 * and loggers implement it by.
 */
public interface CompletionAction extends io.reactivex.rxjava3.functions.Action {
}
