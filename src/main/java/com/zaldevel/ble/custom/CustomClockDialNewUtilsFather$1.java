/*
 * Background task for version-3 dial data. It keeps the inputs captured by the caller, builds the
 * bytes with HandleUtilsV3 when run on a worker thread, and posts the result through the given
 * Handler, so the callback runs on that handler's looper. The caller passes zip_degree as size,
 * the background as baseBitmap and the foreground as topBitmap.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.callback.DialDataCallBack;

class CustomClockDialNewUtilsFather$1 implements Runnable {
    final byte[] sourceData;
    final int width;
    final int height;
    final int size;
    final Bitmap baseBitmap;
    final Bitmap topBitmap;
    /**
     * Must be non-null, because run posts to it without a check.
     */
    final Handler handler;
    final DialDataCallBack callback;

    public CustomClockDialNewUtilsFather$1(byte[] sourceData,
                                           int width, int height, int size,
                                           Bitmap baseBitmap, Bitmap topBitmap,
                                           Handler handler, DialDataCallBack callback) {
        this.sourceData = sourceData;
        this.width = width;
        this.height = height;
        this.size = size;
        this.baseBitmap = baseBitmap;
        this.topBitmap = topBitmap;
        this.handler = handler;
        this.callback = callback;
    }

    /**
     * A null callback drops the result silently instead of throwing.
     */
    private static void notifyDialData(DialDataCallBack callback, byte[] dialData) {
        if (callback != null) {
            callback.onDialData(dialData);
        }
    }

    public static void deliverDialData(DialDataCallBack callback, byte[] dialData) {
        notifyDialData(callback, dialData);
    }

    @Override
    public void run() {
        byte[] dialData = HandleUtilsV3.parseDialData(sourceData, width, height, size,
                baseBitmap, topBitmap);
        BleLog.logDebug(CustomClockDialNewUtilsFather.getTag(), "HandleUtilsV3");
        Handler handler = this.handler;
        DialDataCallBack callback = this.callback;
        // The lambda runs later on the handler's looper; if parseDialData throws, nothing is
        // posted and the callback never fires.
        handler.post(() -> deliverDialData(callback, dialData));
    }
}
