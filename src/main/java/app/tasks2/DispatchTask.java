/*
 * Runnable that delivers one stored TaskEvent to one EventListener when run. taskId is kept, but
 * both branches of run() make the same onEvent call, so its value does not change what happens.
 */
package app.tasks2;

import listeners.EventListener;

import events.TaskEvent;

public final class DispatchTask implements Runnable {
    public final EventListener listener;

    public final TaskEvent event;

    public final int taskId;

    public DispatchTask(
            EventListener listener,
            TaskEvent event,
            int taskId) {
        this.taskId = taskId;
        this.listener = listener;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.taskId) {
            case 0:
                this.listener.onEvent(this.event);
                return;

            default:
                this.listener.onEvent(this.event);
                return;
        }
    }
}
