// Stand-in for the CRP watch SDK's CRPWatchFaceBackgroundInfo (com.caltenex.ble, no registry serves it): a picture for the
// background of the watch's picture face, with its thumbnail.
package com.caltenex.ble.conn.bean;

import android.graphics.Bitmap;

public class CRPWatchFaceBackgroundInfo {
    private final Bitmap bitmap;
    private final Bitmap thumbBitmap;

    public CRPWatchFaceBackgroundInfo(Bitmap bitmap, Bitmap thumbBitmap) {
        this.bitmap = bitmap;
        this.thumbBitmap = thumbBitmap;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public Bitmap getThumbBitmap() {
        return thumbBitmap;
    }
}
