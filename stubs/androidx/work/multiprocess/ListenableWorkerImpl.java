// Stand-in for androidx work-multiprocess (not served): the worker side of the remote calls; d(...) (the
// callers' name) interrupts a running worker and answers the caller.
package androidx.work.multiprocess;

public class ListenableWorkerImpl {
    public static void d(RemoteWorkerWrapper wrapper, int stopReason, IWorkManagerImplCallback callback) {
        try {
            wrapper.interrupt(stopReason);
            callback.onSuccess(new byte[0]);
        } catch (RuntimeException e) {
            callback.onFailure(String.valueOf(e.getMessage()));
        }
    }
}
