/*
 * Reports the IllegalArgumentException from a SaveFlashDataTask to
 * PushFlashDataManager.notifyError. It does not first check that the controller is still current.
 */
package com.valbelia.bluetooth.conn;

class InvalidOffsetRunnable implements Runnable {
    final SaveFlashDataTask task;
    final IllegalArgumentException exception;

    public InvalidOffsetRunnable(SaveFlashDataTask task, IllegalArgumentException exception) {
        this.task = task;
        this.exception = exception;
    }

    @Override
    public void run() {
        PushFlashDataManager.notifyError(this.task.manager, this.task.controller, this.exception);
    }
}
