/*
 * After the background file is written, this asks WatchFacePusher to start the background push for
 * that request with the device's background info.
 */
package com.valbelia.bluetooth.conn;

class WriteSuccessRunnable implements Runnable {
    final PrepareBackgroundTask task;

    public WriteSuccessRunnable(PrepareBackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        WatchFacePusher.pushBackgroundRequire(this.task.pusher, this.task.request, this.task.compatInfo);
    }
}
