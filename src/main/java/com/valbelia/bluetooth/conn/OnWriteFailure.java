/*
 * Reports a failed dial file update to the service, wrapped as prepare dial file fail with the
 * original error as its cause.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

class OnWriteFailure implements Runnable {
    final FileWriteTask task;
    final Throwable error;

    public OnWriteFailure(FileWriteTask task, Throwable error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        // Ignored once the service no longer treats this controller as pushing.
        if (!ClockDialPushService.isPushing(task.service, task.controller)) return;
        Log.w("ClockDialPush", "pushDial: preparing dial file exception: "
                + Utils.getCauseChain(error), error);
        ClockDialPushService.notifyFailure(task.service, task.controller, new Exception("prepare dial file fail", error));
    }
}
