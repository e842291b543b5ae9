/*
 * Runs after SaveFlashDataTask has stored the flash data. If the controller is still current, it
 * sends the require-write request.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;

class RequireWriteRunnable implements Runnable {
    final SaveFlashDataTask task;

    public RequireWriteRunnable(SaveFlashDataTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        if (PushFlashDataManager.isCurrent(this.task.manager, this.task.controller)) {
            Log.d("PushFlashData", "RequireWriteFlashData");
            // controller.timeoutMs is passed through here; it is the same field SaveFlashDataTask
            // checked against the saved length.
            PushFlashDataManager.sendRequireWrite(this.task.manager, this.task.controller, this.task.controller.timeoutMs, 1, 512, null, 0);
        }
    }
}
