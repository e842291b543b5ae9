/*
 * Handles a failure in ChangeFaceIdTask on the worker. It logs the cause chain and fails the face
 * id change through WatchFacePusher.failChangeFaceId, wrapping the original cause.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;
import com.valbelia.bluetooth.utils.Utils;

class PrepareWatchFaceFailRunnable implements Runnable {
    final ChangeFaceIdTask task;
    final Throwable failure;

    public PrepareWatchFaceFailRunnable(ChangeFaceIdTask task, Throwable failure) {
        this.task = task;
        this.failure = failure;
    }

    @Override
    public void run() {
        Log.w("WatchFacePusher", "changeFaceIdBeforePush: preparing watch face file exception: " + Utils.getCauseChain(this.failure), this.failure);
        WatchFacePusher.failChangeFaceId(this.task.pusher, this.task.request, new Exception("prepare watch face file fail", this.failure));
    }
}
