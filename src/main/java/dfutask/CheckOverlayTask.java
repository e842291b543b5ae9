// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): checks the device's overlay when enabled. The
// check speaks the DFU protocol, which is not known from the app, so it fails; disabled, it passes.
package dfutask;

import task.Task;
import task.TaskQueue;

public class CheckOverlayTask extends Task {
    public boolean enabled;

    @Override
    protected void run(TaskQueue queue) {
        if (enabled) {
            throw new UnsupportedOperationException(name + ": the DFU protocol is not in this stand-in");
        }
    }
}
