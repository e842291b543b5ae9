package semaphore;

/**
 * Handed to a running operation: the operation calls release() once the watch no longer needs the
 * link for it, so the channel can start the next queued operation.
 */
public interface ReleaseSemaphore {
    void release();
}
