// Stand-in for androidx work-multiprocess (not served): one call to run against the remote WorkManager binder.
package androidx.work.multiprocess;

public interface RemoteDispatcher<T> {
    void execute(T binder, IWorkManagerImplCallback callback) throws Throwable;
}
