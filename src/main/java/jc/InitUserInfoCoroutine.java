package jc;

/**
 * Holds the queue of pending device operations (a PriorityBlockingQueue) that OperationDispatcher
 * runs from; cancelling an operation removes its entry from this queue.
 */
public final class InitUserInfoCoroutine {
    public final Object queue;

    public InitUserInfoCoroutine(Object queue) {
        this.queue = queue;
    }
}
