/*
 * Reports a failed background preparation to the service, wrapped as prepare background fail with
 * the original error as its cause.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

class OnBackgroundFailure implements Runnable {
    final BackgroundTask task;
    final Throwable error;

    public OnBackgroundFailure(BackgroundTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        // Skipped if the service no longer treats this controller as pushing.
        if (!ClockDialPushService.isPushing(task.service, task.controller)) return;
        Log.w("ClockDialPush", "pushBackground: preparing background exception: "
                + Utils.getCauseChain(error), error);
        ClockDialPushService.notifyFailure(task.service, task.controller, new Exception("prepare background fail", error));
    }
}
