// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): writes image imageIndex to the device and
// fires progressEvent. It speaks the DFU protocol, which is not known from the app, so it fails.
package dfutask;

import com.ralmetro.ble.libcomx.event.Event;

import task.Task;
import task.TaskQueue;

public class BurnFileTask extends Task {
    public int imageIndex;
    // The SDK's id for this event is not known from the app.
    public final Event progressEvent = new Event(this, 0);

    @Override
    protected void run(TaskQueue queue) {
        throw new UnsupportedOperationException(name + ": the DFU protocol is not in this stand-in");
    }
}
