/*
 * Passes a download error to the service's failure handling without wrapping it, after logging its
 * cause chain.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

class OnDownloadFailure implements Runnable {
    final DownloadTask2 task;
    final Throwable error;

    public OnDownloadFailure(DownloadTask2 task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        // Late results for a controller the service no longer pushes are ignored.
        if (!ClockDialPushService.isPushing(task.service, task.controller)) return;
        Log.v("ClockDialPush", "pushDialDownload: exception: " + Utils.getCauseChain(error), error);
        ClockDialPushService.notifyFailure(task.service, task.controller, error);
    }
}
