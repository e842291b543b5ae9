// Stand-in for androidx work-multiprocess (not served): the answer of the remote WorkManager to one call.
package androidx.work.multiprocess;

public interface IWorkManagerImplCallback {
    void onSuccess(byte[] response);

    void onFailure(String error);
}
