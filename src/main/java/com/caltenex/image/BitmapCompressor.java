package com.caltenex.image;

import android.graphics.Bitmap;

import com.caltenex.emoji.ColorUtils;

/**
 * A picture as the watch shows it: width and height (two bytes each, low byte first), then one
 * RGB565 value per pixel, row by row, low byte first.
 */
public class BitmapCompressor {
    private final int width;
    private final int height;
    private final int[] rgb565;

    private BitmapCompressor(int width, int height, int[] rgb565) {
        this.width = width;
        this.height = height;
        this.rgb565 = rgb565;
    }

    /**
     * Converts the bitmap's pixels to RGB565. The picture is converted the same way whether or not
     * the sender sends it unconditionally (alwaysSend).
     */
    public static BitmapCompressor compress(Bitmap bitmap, boolean alwaysSend) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] rgb565 = new int[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            rgb565[i] = ColorUtils.toRgb565(pixels[i]);
        }
        return new BitmapCompressor(width, height, rgb565);
    }

    public byte[] toBytes() {
        byte[] bytes = new byte[4 + rgb565.length * 2];
        bytes[0] = (byte) width;
        bytes[1] = (byte) (width >> 8);
        bytes[2] = (byte) height;
        bytes[3] = (byte) (height >> 8);
        for (int i = 0; i < rgb565.length; i++) {
            bytes[4 + i * 2] = (byte) rgb565[i];
            bytes[5 + i * 2] = (byte) (rgb565[i] >> 8);
        }
        return bytes;
    }
}
