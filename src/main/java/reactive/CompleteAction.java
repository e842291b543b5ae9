package reactive;

/**
 * A completion action that runs both as RxJava's completion callback (doOnComplete, subscribe)
 * and as a plain Runnable (Handler.postDelayed, runOnUiThread).
 */
public interface CompleteAction extends io.reactivex.rxjava3.functions.Action, Runnable {
    @Override
    void run();
}
