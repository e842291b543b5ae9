package com.obvelio.fundo;

/**
 * Base of a link to one device: it takes tasks and runs them one after another.
 */
public abstract class UiRunnable {
    /** Queues the task; false when the link cannot take it (closed). */
    public abstract boolean execute(ViewClickListener task);

    /** True while the link to the device is up. */
    public abstract boolean isConnected();
}
