package tasks;

/**
 * Runs after a task succeeded, with its result, and gives the task that follows.
 */
public interface SuccessHandler {
    PendingTask onSuccess(Object result);
}
