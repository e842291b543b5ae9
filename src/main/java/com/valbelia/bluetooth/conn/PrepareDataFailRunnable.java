/*
 * Handles a failure in SaveFlashDataTask on the worker, but only while the task's controller is
 * still current. IOExceptions are rewrapped as IOException so the error keeps that type, and all
 * other failures become a plain Exception.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.utils.Log;

import java.io.IOException;

class PrepareDataFailRunnable implements Runnable {
    final SaveFlashDataTask task;
    final Throwable failure;

    public PrepareDataFailRunnable(SaveFlashDataTask task, Throwable failure) {
        this.task = task;
        this.failure = failure;
    }

    @Override
    public void run() {
        if (PushFlashDataManager.isCurrent(this.task.manager, this.task.controller)) {
            Log.w("PushFlashData", "preparing data exception: " + this.failure, this.failure);
            if (this.failure instanceof IOException) {
                PushFlashDataManager.notifyError(this.task.manager, this.task.controller, new IOException("prepare data fail", this.failure));
            } else {
                PushFlashDataManager.notifyError(this.task.manager, this.task.controller, new Exception("prepare data fail", this.failure));
            }
        }

    }
}
