// Stand-in for androidx work-multiprocess (not served): a(...) (the callers' name) runs when the result future
// of a remote worker settles; a cancelled future stops the worker.
package androidx.work.multiprocess;

import androidx.work.ListenableWorker;
import androidx.work.impl.utils.futures.SettableFuture;

public final class RemoteWorkerWrapperKt {
    private RemoteWorkerWrapperKt() {
    }

    public static void a(SettableFuture<?> future, ListenableWorker worker, RemoteWorkerWrapper wrapper) {
        if (future.isCancelled()) {
            if (wrapper != null) wrapper.interrupt(0);
            else if (worker != null) worker.onStopped();
        }
    }
}
