/*
 * Continues a push once a download finishes, provided the service still treats the controller as
 * pushing.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

class OnDownloadSuccess implements Runnable {
    final DownloadTask2 task;
    final ByteArrayOutputStream data;
    final Bitmap bitmap;

    public OnDownloadSuccess(DownloadTask2 task, ByteArrayOutputStream data, Bitmap bitmap) {
        this.task = task;
        this.data = data;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        if (!ClockDialPushService.isPushing(task.service, task.controller)) return;
        // Without a preview stream, the download was the dial file, which is pushed from an
        // in-memory copy with the bitmaps passed into the task, and true is passed where the
        // preview path passes task.transferOnly. With a preview stream, the decoded download
        // replaces the preview bitmap, and the original stream goes to pushDialWithPreview.
        if (task.previewStream == null) {
            ClockDialPushService.pushDownloadedDial(task.service, task.controller, task.dialId, new ByteArrayInputStream(data.toByteArray()),
                    true, task.supportSwitchBg, task.supportMultiBg, task.backgroundBitmap, task.previewBitmap, task.dialKey, task.dialVersion);
        } else {
            ClockDialPushService.pushDialWithPreview(task.service, task.controller, task.dialId, task.previewStream,
                    task.transferOnly, task.supportSwitchBg, task.supportMultiBg, task.backgroundBitmap, bitmap, task.dialKey, task.dialVersion);
        }
    }
}
