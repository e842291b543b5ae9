/*
 * Hands the bit-flipped dial ID to the task's listener if the controller is still pushing.
 * FileWriteTask posts this only when that listener is non-null.
 */
package com.valbelia.bluetooth.conn;

class OnWriteSuccess implements Runnable {
    final FileWriteTask task;
    final int value;

    public OnWriteSuccess(FileWriteTask task, int value) {
        this.task = task;
        this.value = value;
    }

    @Override
    public void run() {
        if (!ClockDialPushService.isPushing(task.service, task.controller)) return;
        task.listener.onPrepared(task.controller, value);
    }
}
