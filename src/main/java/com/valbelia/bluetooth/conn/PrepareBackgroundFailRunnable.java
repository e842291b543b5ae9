/*
 * Handles a failure in PrepareBackgroundTask on the worker. The failure is logged and the request
 * failed, wrapped with the cause.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

class PrepareBackgroundFailRunnable implements Runnable {
    final PrepareBackgroundTask task;
    final Throwable failure;

    public PrepareBackgroundFailRunnable(PrepareBackgroundTask task, Throwable failure) {
        this.task = task;
        this.failure = failure;
    }

    @Override
    public void run() {
        // If the request is no longer active, the failure is dropped silently, so a stale task
        // cannot fail a newer push.
        if (WatchFacePusher.isRequestActive(this.task.pusher, this.task.request)) {
            Log.w("WatchFacePusher", "pushBackground: preparing background exception: " + Utils.getCauseChain(this.failure), this.failure);
            WatchFacePusher.failPushRequest(this.task.pusher, this.task.request, new Exception("prepare background fail", this.failure));
        }

    }
}
