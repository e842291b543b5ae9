package androidx.camera.core;

/*
 * Members that the compiled app had merged into androidx.camera.core.TimedCompleterCall and that are not the app's:
 * CameraX 1.0's own lambda bodies, which d implemented. CameraX 1.5.3 has none of
 * these synthetic members or types; no app code builds a TimedCompleterCall. Kept as they were; out of the build.
 */

import androidx.camera.core.impl.DeferrableSurfaces;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import java.util.concurrent.Executor;
import async.PendingFuture;

final class TimedCompleterCallParts {
    public TimedCompleterCall(Executor executor, PendingFuture future, CallbackToFutureAdapter.Completer completer, long time) {
        this.type = 1;
        this.executor = executor;
        this.target = future;
        this.completer = completer;
        this.time = time;
    }

    @Override
    public final void run() {
        int type = this.type;
        Executor executor = this.executor;
        CallbackToFutureAdapter.Completer completer = this.completer;
        long time = this.time;
        Object target = this.target;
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
