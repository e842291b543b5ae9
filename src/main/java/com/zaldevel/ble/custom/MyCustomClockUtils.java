package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Picture work for the custom clock dials: scaling, recolouring the number pictures and drawing
 * the dial preview (wallpaper under the dial picture).
 */
public final class MyCustomClockUtils {
    private MyCustomClockUtils() {
    }

    /** The picture scaled to w x h (filtered when the quality degree is above 0). */
    public static Bitmap resizeBitmap(Bitmap source, int w, int h, int zipDegree) {
        if (source == null || w <= 0 || h <= 0) {
            return source;
        }
        return Bitmap.createScaledBitmap(source, w, h, zipDegree > 0);
    }

    /** Every visible pixel takes the colour (r, g, b) and keeps its alpha. */
    public static Bitmap changeBitmapColor(Bitmap source, int r, int g, int b) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        for (int i = 0; i < pixels.length; i++) {
            int alpha = pixels[i] >>> 24;
            if (alpha != 0) {
                pixels[i] = Color.argb(alpha, r, g, b);
            }
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * The preview of a dial of w x h: the wallpaper (if any) scaled to the dial, the dial picture
     * on top. The dial data itself is drawn by the watch.
     */
    public static Bitmap buildDialBitmap(byte[] dialData, int w, int h, int zipDegree, Bitmap dialPicture, Bitmap wallpaper) {
        Bitmap out = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        Rect dst = new Rect(0, 0, out.getWidth(), out.getHeight());
        if (wallpaper != null) {
            canvas.drawBitmap(wallpaper, null, dst, paint);
        }
        if (dialPicture != null) {
            canvas.drawBitmap(dialPicture, null, dst, paint);
        }
        return out;
    }
}
