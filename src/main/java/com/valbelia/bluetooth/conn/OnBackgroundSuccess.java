/*
 * Hands the finished background file on to the service's background push step for the same
 * controller.
 */
package com.valbelia.bluetooth.conn;

class OnBackgroundSuccess implements Runnable {
    final BackgroundTask task;

    public OnBackgroundSuccess(BackgroundTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        ClockDialPushService.pushBackgroundFile(task.service, task.controller, task.info);
    }
}
