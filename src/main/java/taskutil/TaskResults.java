package taskutil;

import tasks.PendingTask;

/**
 * Tasks that are finished from the start.
 */
public final class TaskResults {
    private TaskResults() {
    }

    public static PendingTask forResult(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }
}
