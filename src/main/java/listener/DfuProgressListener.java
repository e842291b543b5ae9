package listener;

import com.bumptech.glide.DfuSession;
import com.obvelio.fundo.dfu.DfuAppHandler;
import com.ralmetro.ble.libcomx.event.Event;

import task.Task;

/**
 * Hands a DfuSession's task-queue progress to the app's DFU handler (the session's source): kind 0
 * gets each step the queue starts and logs its name, kind 1 gets the burn task's progress value.
 */
public final class DfuProgressListener implements Event.Listener {
    private final DfuSession session;
    private final int kind;

    public DfuProgressListener(DfuSession session, int kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void onEvent(Event event, Object value) {
        DfuAppHandler handler = (DfuAppHandler) session.source;
        if (kind == 0) {
            handler.logLibDebug("TaskQueue", "start " + ((Task) value).name);
        } else {
            handler.progress = (Integer) value;
        }
    }
}
