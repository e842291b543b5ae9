// Stand-in for androidx work-multiprocess (not served): the WorkManager of another process, as this one sees it.
package androidx.work.multiprocess;

import androidx.work.PeriodicWorkRequest;

public interface IWorkManagerImpl {
    void enqueueUniquePeriodicWork(String uniqueWorkName, PeriodicWorkRequest request, IWorkManagerImplCallback callback);
}
