package tasks;

/**
 * A task that has finished, handed to the continuations that run after it.
 */
public class CompletedTask extends PendingTask {
}
