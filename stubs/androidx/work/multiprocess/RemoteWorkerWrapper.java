// Stand-in for androidx work-multiprocess (not served): a worker run on behalf of another process; it can be
// interrupted with a stop reason.
package androidx.work.multiprocess;

import androidx.work.ListenableWorker;

public class RemoteWorkerWrapper {
    private final ListenableWorker worker;
    private volatile int stopReason = -1;

    public RemoteWorkerWrapper(ListenableWorker worker) {
        this.worker = worker;
    }

    public ListenableWorker getWorker() { return worker; }

    public int getStopReason() { return stopReason; }

    public boolean isInterrupted() { return stopReason >= 0; }

    public void interrupt(int stopReason) {
        this.stopReason = stopReason;
        if (worker != null) worker.onStopped();
    }
}
