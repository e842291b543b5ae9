/*
 * Posted to the worker when compression throws: it passes the task's settings, the output file
 * (which may be null) and the failure to PushFlashDataManager.onCompressFinished.
 */
package com.valbelia.bluetooth.conn;

import java.io.File;

class CompressFailRunnable implements Runnable {
    final CompressFlashDataTask task;
    final File compressedFile;
    final Throwable failure;

    public CompressFailRunnable(CompressFlashDataTask task, File compressedFile, Throwable failure) {
        this.task = task;
        this.compressedFile = compressedFile;
        this.failure = failure;
    }

    @Override
    public void run() {
        PushFlashDataManager.onCompressFinished(this.task.manager, this.task.controller, this.task.offset, this.task.packSize, this.task.level, this.compressedFile, this.failure);
    }
}
