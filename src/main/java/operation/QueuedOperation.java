package operation;

import io.reactivex.rxjava3.core.ObservableEmitter;
import semaphore.ReleaseSemaphore;

/**
 * An operation waiting in the connection's queue. perform runs it once the queue hands it the link:
 * it reports through the emitter and calls releaseSemaphore.release() once the link is free for the
 * next queued operation.
 */
public interface QueuedOperation {
    void perform(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore) throws Throwable;
}
