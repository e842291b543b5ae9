/*
 * Runs one of two TransferTask static operations on the stored task, chosen by action: 0 calls i,
 * and any other value calls m.
 */
package transfer;

import com.jieli.jl_rcsp.task.TransferTask;

public final class TransferTaskRunnable implements Runnable {
    public final int action;
    public final TransferTask task;

    public TransferTaskRunnable(TransferTask transferTask, int action) {
        this.action = action;
        this.task = transferTask;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                TransferTask.i(this.task);
                return;
            default:
                TransferTask.m(this.task);
                return;
        }
    }
}
