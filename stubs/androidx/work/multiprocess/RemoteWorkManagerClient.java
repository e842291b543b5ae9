// Stand-in for androidx work-multiprocess (not served): sends work to the remote WorkManager; a(...) (the
// callers' name) enqueues a unique periodic request there, or reports that no remote WorkManager is bound.
package androidx.work.multiprocess;

import androidx.work.PeriodicWorkRequest;

public class RemoteWorkManagerClient {
    public static void a(PeriodicWorkRequest request, String uniqueWorkName, IWorkManagerImpl binder, IWorkManagerImplCallback callback) {
        if (binder == null) {
            callback.onFailure("No remote WorkManager is bound");
            return;
        }
        binder.enqueueUniquePeriodicWork(uniqueWorkName, request, callback);
    }
}
