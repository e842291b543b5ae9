/*
 * Prepares a background image file for a dial push on a worker. It fits the source bitmap to the
 * size given in info, encodes it with ImageEncoder in the color mode from info.colorFormat, fills
 * in the header with a sort key and checksum, and writes the bytes to a new file. The outcome goes
 * back through ClockDialPushService.post as OnBackgroundSuccess or OnBackgroundFailure.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Checksum;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.codec.ColorMode;
import protocol.BackgroundInfo;
import protocol.DialOptions;

class BackgroundTask implements Runnable {
    final ClockDialPushService service;
    final Bitmap source;
    final BackgroundInfo info;
    final DialOptions options;
    final ClockDialPushController controller;
    final File dir;

    public BackgroundTask(ClockDialPushService service, Bitmap source, BackgroundInfo info, DialOptions options, ClockDialPushController controller, File dir) {
        this.service = service;
        this.source = source;
        this.info = info;
        this.options = options;
        this.controller = controller;
        this.dir = dir;
    }

    // Fills the 20-byte header; the checksum over bytes 4..end goes to offset 0
    private void writeHeader(byte[] buffer, int sortKey) {
        // Total array length, header included.
        ByteOrderUtils.LittleEndian.putLongValue(buffer, 4, buffer.length);
        ByteOrderUtils.LittleEndian.putShortFromInt(buffer, 8, 20);
        ByteOrderUtils.LittleEndian.putShortFromInt(buffer, 10, 1);
        ByteOrderUtils.LittleEndian.putLongValue(buffer, 12, sortKey);
        ByteOrderUtils.LittleEndian.putShortFromInt(buffer, 16, 0);
        ByteOrderUtils.LittleEndian.putShortFromInt(buffer, 18, 0);
        // Written last because the checksum covers offsets 4 to the end, which includes every
        // header field set above.
        ByteOrderUtils.LittleEndian.putLongValue(buffer, 0, new Checksum(buffer, 4, buffer.length - 4).getValue());
    }

    @Override
    public void run() {
        Bitmap bitmap;
        OutputStream out = null;
        try {
            // A source of the wrong size is stretched, not cropped, to info.width x info.height,
            // so its aspect ratio can change.
            if (source.getWidth() == info.width && source.getHeight() == info.height) {
                bitmap = source;
            } else {
                // resize
                bitmap = Bitmap.createBitmap(info.width, info.height, source.getConfig());
                Canvas canvas = new Canvas(bitmap);
                canvas.drawBitmap(source, null, new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight()), null);
            }
            ColorMode colorMode = ColorMode.fromValue(info.colorFormat);
            byte[] b = new ImageEncoder(bitmap, true, 20).toBytes(colorMode);

            int sortKey = options.currentFaceId;
            // IDs below 65536, negatives included, become -1: 1234 gives -1, while 70000 stays
            // 70000.
            if (sortKey < 65536) sortKey = -1;
            writeHeader(b, sortKey);

            // Set on the controller before the file is opened, so controller.release() can delete
            // it even when writing fails.
            controller.dialFile = new File(dir, "flashData" + String.valueOf(controller) + System.currentTimeMillis());
            out = new FileOutputStream(controller.dialFile);
            out.write(b);

            ClockDialPushService.post(service, new OnBackgroundSuccess(this));
        } catch (final Throwable e) {
            ClockDialPushService.post(service, new OnBackgroundFailure(this, e));
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) { }
            }
        }
    }
}
