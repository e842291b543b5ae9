/*
 * Posted to the worker when compression succeeds: it reports the task's settings and output file
 * to PushFlashDataManager.onCompressFinished with a null failure.
 */
package com.valbelia.bluetooth.conn;

import java.io.File;

class CompressDoneRunnable implements Runnable {
    final CompressFlashDataTask task;
    final File compressedFile;

    public CompressDoneRunnable(CompressFlashDataTask task, File compressedFile) {
        this.task = task;
        this.compressedFile = compressedFile;
    }

    @Override
    public void run() {
        PushFlashDataManager.onCompressFinished(this.task.manager, this.task.controller, this.task.offset, this.task.packSize, this.task.level, this.compressedFile, null);
    }
}
