package executor;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What a full pool does with one more task, chosen by kind: 1 drops the oldest queued task and
 * queues the new one (the newest work wins); any other kind refuses the task with
 * RejectedExecutionException. A pool that is shut down drops it.
 */
public final class RejectionHandler implements RejectedExecutionHandler {
    public final int kind;

    public RejectionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public void rejectedExecution(Runnable runnable, ThreadPoolExecutor executor) {
        if (executor.isShutdown()) {
            return;
        }
        if (kind == 1) {
            executor.getQueue().poll();
            executor.execute(runnable);
        } else {
            throw new RejectedExecutionException("Task " + runnable + " rejected from " + executor);
        }
    }
}
