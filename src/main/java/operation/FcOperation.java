package operation;

import dial.writer.Prioritized;
import dial.writer.Priority;
import io.reactivex.rxjava3.core.ObservableEmitter;
import queue.ProtocolQueue;
import semaphore.ReleaseSemaphore;

/**
 * An exchange with the watch run on the connection's packet channel. Operations with a higher
 * priority run first; doStart sends the request and reports the result through the emitter.
 */
public abstract class FcOperation implements Prioritized {
    private final Priority priority;

    public FcOperation() {
        this(Priority.MEDIUM);
    }

    public FcOperation(Priority priority) {
        this.priority = priority;
    }

    @Override
    public Priority definedPriority() {
        return priority;
    }

    /** Higher level first. */
    @Override
    public int compareTo(Object other) {
        return ((Prioritized) other).definedPriority().level - priority.level;
    }

    public abstract void doStart(ObservableEmitter emitter, ReleaseSemaphore releaseSemaphore, ProtocolQueue protocolQueue);
}
