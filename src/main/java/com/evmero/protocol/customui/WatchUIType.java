package com.evmero.protocol.customui;

import android.content.Context;
import android.graphics.Bitmap;

import com.evmero.protocol.model.enums.EWatchUIElementPosition;
import com.evmero.protocol.model.enums.EWatchUIElementType;
import com.evmero.protocol.model.enums.EWatchUIType;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.List;

/**
 * One custom watch-face layout of the evmero watches: its type, the preview sizes and images, the
 * positions an element can take and the image of each element.
 */
public abstract class WatchUIType {
    public abstract EWatchUIType getUIType();

    public abstract Bitmap getSmallBackgroundBitmap(Context context);

    public abstract int getSmallBitmapWidth();

    public abstract int getSmallBitmapHeight();

    public abstract int getSmallBitmapContentWidth();

    public abstract int getSmallBitmapContentHeight();

    public abstract int getSmallBroad();

    public abstract Bitmap getSmallBitmap(Bitmap bitmap);

    public abstract int getBigBitmapHeight();

    public abstract int getBigBitmapWidth();

    public abstract List<EWatchUIElementPosition> getSupportPosition();

    public abstract int getElementImg(EWatchUIElementType type, EWatchUIElementPosition position);

    public abstract Bitmap getBigBitmap(Context context, Bitmap bitmap);

    public abstract int getDefaultImg();

    /**
     * The bytes the watch takes for the background: the big bitmap scaled to the layout's size,
     * each pixel as RGB565, high byte first, row by row.
     */
    public InputStream getSendInputStream(Context context, Bitmap bitmap) {
        int width = getBigBitmapWidth();
        int height = getBigBitmapHeight();
        Bitmap big = getBigBitmap(context, bitmap);
        if (big == null) {
            return new ByteArrayInputStream(new byte[0]);
        }
        if (big.getWidth() != width || big.getHeight() != height) {
            big = Bitmap.createScaledBitmap(big, width, height, true);
        }
        int[] pixels = new int[width * height];
        big.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            int rgb565 = ((p >> 8) & 0xF800) | ((p >> 5) & 0x07E0) | ((p >> 3) & 0x001F);
            out[2 * i] = (byte) (rgb565 >> 8);
            out[2 * i + 1] = (byte) rgb565;
        }
        return new ByteArrayInputStream(out);
    }
}
