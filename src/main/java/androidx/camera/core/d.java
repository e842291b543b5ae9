package androidx.camera.core;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;

/**
 * The constructor used fixes a: the CameraX form sets 0, the future form sets 1, so e is always
 * cast to the matching type.
 */
public final class d {
    // selects the call that run() makes
    public final int a;
    public final Object e;
    public final Executor b;
    public final long d;
    public final CallbackToFutureAdapter.Completer c;

    public d(CameraX cameraX, Executor executor, long time, CallbackToFutureAdapter.Completer completer) {
        a = 0;
        e = cameraX;
        b = executor;
        d = time;
        c = completer;
    }
}
