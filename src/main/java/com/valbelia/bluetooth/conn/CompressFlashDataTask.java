/*
 * Compresses the controller's saved flash file into a sibling file whose name ends in ".t", using
 * the requested level. The result goes back to PushFlashDataManager's worker as
 * CompressDoneRunnable on success or CompressFailRunnable on any throwable. Either way the task's
 * manager, controller, offset, packSize and level travel with it.
 */
package com.valbelia.bluetooth.conn;

import com.valbelia.bluetooth.KCTBluetoothManager;
import com.valbelia.bluetooth.utils.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

class CompressFlashDataTask implements Runnable {
    final PushFlashDataManager manager;
    final PushFlashDataController controller;
    final Integer level;
    final Long offset;
    final Integer packSize;

    public CompressFlashDataTask(PushFlashDataManager manager, PushFlashDataController controller, Integer level, Long offset, Integer packSize) {
        this.manager = manager;
        this.controller = controller;
        this.level = level;
        this.offset = offset;
        this.packSize = packSize;
    }

    @Override
    public void run() {
        Log.v("PushFlashData", "do compress data");
        File compressedFile = null;
        FileOutputStream output = null;

        try {
            // The output path is set before the stream opens, so a failure while opening still
            // reports the intended file.
            compressedFile = new File(this.controller.flashFile.getAbsolutePath() + ".t");
            output = new FileOutputStream(compressedFile);
            FileInputStream input = new FileInputStream(this.controller.flashFile);
            KCTBluetoothManager.getInstance().cmprs1(input, output, this.level);
            output.close();
            // The finally block closes output again after success; FileOutputStream.close has no
            // effect on a stream that is already closed.
            PushFlashDataManager.runOnWorker(this.manager, new CompressDoneRunnable(this, compressedFile));
        } catch (Throwable e) {
            // If the File constructor itself throws, compressedFile is still null here.
            PushFlashDataManager.runOnWorker(this.manager, new CompressFailRunnable(this, compressedFile, e));
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }

        }

    }
}
