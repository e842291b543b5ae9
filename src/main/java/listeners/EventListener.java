package listeners;

import events.TaskEvent;

/** Receives the events that a DispatchTask (app.tasks2) hands on when it runs. */
public interface EventListener {
    void onEvent(TaskEvent event);
}
