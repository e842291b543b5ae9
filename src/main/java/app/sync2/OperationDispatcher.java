package app.sync2;

import jc.InitUserInfoCoroutine;

/**
 * Runs device operations one at a time from the queue its holder keeps.
 */
public final class OperationDispatcher {
    public final InitUserInfoCoroutine queueHolder;

    public OperationDispatcher(InitUserInfoCoroutine queueHolder) {
        this.queueHolder = queueHolder;
    }
}
