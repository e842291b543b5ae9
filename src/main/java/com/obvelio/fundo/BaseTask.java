/*
 * Abstract base for tasks: it holds a TaskCallback listener, a public TaskState that starts at
 * INIT, and a done flag set through setDone.
 */
package com.obvelio.fundo;

public abstract class BaseTask {
    protected TaskCallback listener;
    public TaskState state = TaskState.INIT;
    protected boolean done;

    public void setListener(TaskCallback listener) {
        this.listener = listener;
    }

    public void setDone(boolean value) {
        this.done = value;
    }

    public boolean isDone() {
        return this.done;
    }

    public TaskCallback getListener() {
        return listener;
    }
}
