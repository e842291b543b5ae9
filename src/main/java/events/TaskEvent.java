package events;

/** An event handed to an EventListener by a DispatchTask (app.tasks2); it carries its type and payload. */
public class TaskEvent {
    public final Object type;
    public final Object payload;

    public TaskEvent(Object type, Object payload) {
        this.type = type;
        this.payload = payload;
    }
}
