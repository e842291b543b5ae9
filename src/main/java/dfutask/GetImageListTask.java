// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): reads the device's image list. It speaks the
// DFU protocol, which is not known from the app, so it fails.
package dfutask;

import task.Task;
import task.TaskQueue;

public class GetImageListTask extends Task {
    @Override
    protected void run(TaskQueue queue) {
        throw new UnsupportedOperationException(name + ": the DFU protocol is not in this stand-in");
    }
}
