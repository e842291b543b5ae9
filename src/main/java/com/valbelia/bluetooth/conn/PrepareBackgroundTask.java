/*
 * Builds a background image file for a watch face push. run scales the bitmap to the size the
 * device asks for and encodes it in the device's color format. It then stamps a header into the
 * first 20 bytes and writes the bytes to a new file recorded on the request. Success posts
 * WriteSuccessRunnable to the worker through runOnWorker. Any throwable posts
 * PrepareBackgroundFailRunnable through runOnWorkerLater.
 */
package com.valbelia.bluetooth.conn;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;

import app.codec.ColorMode;

import com.valbelia.bluetooth.utils.ByteOrderUtils;
import com.valbelia.bluetooth.utils.Checksum;
import com.valbelia.bluetooth.utils.IoUtils;

import protocol.BackgroundInfo;
import protocol.DialOptions;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

class PrepareBackgroundTask implements Runnable {
    final WatchFacePusher pusher;
    final Bitmap bitmap;
    final BackgroundInfo compatInfo;
    final DialOptions faceStatus;
    final WatchFacePusher.PushRequest request;
    final File directory;

    public PrepareBackgroundTask(WatchFacePusher pusher, Bitmap bitmap, BackgroundInfo compatInfo, DialOptions faceStatus, WatchFacePusher.PushRequest request, File directory) {
        this.pusher = pusher;
        this.bitmap = bitmap;
        this.compatInfo = compatInfo;
        this.faceStatus = faceStatus;
        this.request = request;
        this.directory = directory;
    }

    /**
     * The fields are written in place into bytes 0 to 19 of the encoded data, so the encoder
     * output must be at least 20 bytes long. The total length goes at offset 4 and size at offset
     * 12, with fixed values at 8, 10, 16 and 18.
     */
    private void writeHeader(byte[] data, int size) {
        ByteOrderUtils.LittleEndian.putLongValue(data, 4, (long)data.length);
        ByteOrderUtils.LittleEndian.putShortFromInt(data, 8, 20);
        ByteOrderUtils.LittleEndian.putShortFromInt(data, 10, 1);
        ByteOrderUtils.LittleEndian.putLongValue(data, 12, (long)size);
        ByteOrderUtils.LittleEndian.putShortFromInt(data, 16, 0);
        ByteOrderUtils.LittleEndian.putShortFromInt(data, 18, 0);
        // checksum covers everything after the first four bytes
        int checksum = (new Checksum(data, 4, data.length - 4)).getValue();
        ByteOrderUtils.LittleEndian.putLongValue(data, 0, (long)checksum);
    }

    @Override
    public void run() {
        OutputStream output = null;

        try {
            Bitmap scaled = this.bitmap;
            // When either dimension differs, the bitmap is stretched to fill the target exactly,
            // so its aspect ratio can change.
            if (this.bitmap.getWidth() != this.compatInfo.width || this.bitmap.getHeight() != this.compatInfo.height) {
                scaled = Bitmap.createBitmap(this.compatInfo.width, this.compatInfo.height, this.bitmap.getConfig());
                Canvas canvas = new Canvas(scaled);
                Rect bounds = new Rect(0, 0, scaled.getWidth(), scaled.getHeight());
                canvas.drawBitmap(this.bitmap, null, bounds, null);
            }

            // The encoded buffer already includes space for the header that writeHeader later
            // fills in.
            byte[] data = (new ImageEncoder(scaled, true, 20)).toBytes(ColorMode.fromValue(this.compatInfo.colorFormat));
            // A current face id below 65536 is written as -1 in the header; larger ids are written
            // as they are.
            int size = this.faceStatus.currentFaceId < 65536 ? -1 : this.faceStatus.currentFaceId;
            this.writeHeader(data, size);
            // The file name joins the request's string form and the current time in milliseconds.
            // The request keeps the file so that later push steps can find it.
            this.request.file = new File(this.directory, "flashData" + this.request + System.currentTimeMillis());
            output = new FileOutputStream(this.request.file);
            output.write(data);
            WatchFacePusher.runOnWorker(this.pusher, new WriteSuccessRunnable(this));
        } catch (Throwable e) {
            WatchFacePusher.runOnWorkerLater(this.pusher, new PrepareBackgroundFailRunnable(this, e));
        } finally {
            IoUtils.closeQuietly(output);
        }

    }
}
