// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): tidies the device's image list. It speaks the
// DFU protocol, which is not known from the app, so it fails.
package dfutask;

import option.TidyOptions;
import task.Task;
import task.TaskQueue;

public class TidyImageListTask extends Task {
    public TidyOptions options;

    @Override
    protected void run(TaskQueue queue) {
        throw new UnsupportedOperationException(name + ": the DFU protocol is not in this stand-in");
    }
}
