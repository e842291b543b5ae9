package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/**
 * The constructor used fixes type: the CameraX form sets 0, the future form sets 1, so target is always
 * cast to the matching type.
 */
public final class TimedCompleterCall {
    // selects the call that run() makes
    public final int type;
    public final Object target;
    public final Executor executor;
    public final long time;
    public final CallbackToFutureAdapter.Completer completer;

    public TimedCompleterCall(CameraX cameraX, Executor executor, long time, CallbackToFutureAdapter.Completer completer) {
        this.type = 0;
        this.target = cameraX;
        this.executor = executor;
        this.time = time;
        this.completer = completer;
    }
}
