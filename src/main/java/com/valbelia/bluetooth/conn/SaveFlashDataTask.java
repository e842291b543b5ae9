/*
 * Copies the caller's flash data stream into a new file in directory and records that file on the
 * controller. If the saved length is too small for controller.timeoutMs, it reports an invalid
 * offset. The outcome goes to the manager's worker as RequireWriteRunnable, InvalidOffsetRunnable
 * or PrepareDataFailRunnable.
 */
package com.valbelia.bluetooth.conn;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

class SaveFlashDataTask implements Runnable {
    final PushFlashDataManager manager;
    final PushFlashDataController controller;
    final File directory;
    final InputStream input;
    /**
     * closeInput decides ownership of the stream: when false, the caller must close input.
     */
    final boolean closeInput;

    public SaveFlashDataTask(PushFlashDataManager manager, PushFlashDataController controller, File directory, InputStream input, boolean closeInput) {
        this.manager = manager;
        this.controller = controller;
        this.directory = directory;
        this.input = input;
        this.closeInput = closeInput;
    }

    @Override
    public void run() {
        FileOutputStream output = null;

        try {
            this.controller.flashFile = new File(this.directory, "flashData" + this.controller + System.currentTimeMillis());
            output = new FileOutputStream(this.controller.flashFile);
            byte[] buffer = new byte[8192];
            long total = 0L;

            int read;
            // The loop ends when read returns -1 at end of stream.
            while((read = this.input.read(buffer)) > 0) {
                output.write(buffer, 0, read);
                total += (long)read;
            }

            // Example: timeoutMs 1000 with 800 bytes read throws, while 1000 bytes or more passes.
            // An empty stream passes only when timeoutMs is 0 or less.
            if (this.controller.timeoutMs > total) {
                throw new IllegalArgumentException("invalid offset");
            }

            PushFlashDataManager.runOnWorker(this.manager, new RequireWriteRunnable(this));
        } catch (IllegalArgumentException e) {
            PushFlashDataManager.runOnWorker(this.manager, new InvalidOffsetRunnable(this, e));
        } catch (Throwable e) {
            PushFlashDataManager.runOnWorker(this.manager, new PrepareDataFailRunnable(this, e));
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (Exception ignored) {
                }
            }

            if (this.closeInput) {
                try {
                    this.input.close();
                } catch (Throwable ignored) {
                }
            }

        }

    }
}
