package androidx.camera.core;

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

import async.PendingFuture;

/**
 * The constructor used fixes a: the CameraX form sets 0, the future form sets 1, so e is always
 * cast to the matching type.
 */
public final class d implements Runnable {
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

    public d(Executor executor, PendingFuture future, CallbackToFutureAdapter.Completer completer, long time) {
        a = 1;
        b = executor;
        e = future;
        c = completer;
        d = time;
    }

    @Override
    public final void run() {
        int type = a;
        Executor executor = b;
        CallbackToFutureAdapter.Completer completer = c;
        long time = d;
        Object target = e;
        switch(type) {
            case 0: {
                CameraX.d(((CameraX)target), executor, time, completer);
                return;
            }
            default: {
                DeferrableSurfaces.d(executor, ((PendingFuture)target), completer, time);
            }
        }
    }
}
