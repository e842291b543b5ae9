package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.d and that are not the app's:
 * CameraX 1.0's own lambda bodies, which d implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a d. Kept as they were; out of the build.
 */

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;
import async.PendingFuture;

final class dParts {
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
