package com.zaldevel.ble.custom.colckvff;

import android.graphics.Bitmap;

import com.zaldevel.ble.utils.lzo.BmpCompressionUtils;

/**
 * Pixel data of dial pictures for the watch.
 */
public final class ImageUtils {
    public static final ImageUtils INSTANCE = new ImageUtils();

    private ImageUtils() {
    }

    /** The picture's pixels with alpha: RGB565 and the alpha byte, 3 bytes a pixel, little-endian. */
    public byte[] getBitmapAlphaPix(Bitmap bitmap) {
        return BmpCompressionUtils.encodeBitmapImgType1(bitmap);
    }
}
