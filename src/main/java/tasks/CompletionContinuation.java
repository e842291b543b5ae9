package tasks;

/**
 * Runs after a task finished (successfully or not) and gives the value that follows.
 */
public interface CompletionContinuation {
    Object onComplete(CompletedTask task);
}
