// Stand-in for the ZH watch SDK's builder of version-0xFF custom dial files
// (com.zaldevel.ble.custom.colckvff.VersionFFCustomDialUtils, a Kotlin object missing from the tree's SDK part).
// Without the SDK's dial format it draws the foreground over the background at w x h and appends the
// picture to the template as RGB565 (little-endian) after a 4-byte header (width, height, 16 bits each);
// the compression degree is not applied.
package com.zaldevel.ble.custom.colckvff;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class VersionFFCustomDialUtils {
    public static final VersionFFCustomDialUtils INSTANCE = new VersionFFCustomDialUtils();

    private VersionFFCustomDialUtils() {
    }

    /** Null when a bitmap or the template is missing. */
    public byte[] toDialFile(Bitmap bg, Bitmap foreground, int w, int h, int zipDegree, byte[] sourceData) {
        if (bg == null || foreground == null || sourceData == null) {
            return null;
        }
        Bitmap dial = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(dial);
        canvas.drawBitmap(Bitmap.createScaledBitmap(bg, w, h, true), 0f, 0f, null);
        canvas.drawBitmap(Bitmap.createScaledBitmap(foreground, w, h, true), 0f, 0f, null);
        byte[] out = new byte[sourceData.length + 4 + w * h * 2];
        System.arraycopy(sourceData, 0, out, 0, sourceData.length);
        int pos = sourceData.length;
        out[pos++] = (byte) w;
        out[pos++] = (byte) (w >> 8);
        out[pos++] = (byte) h;
        out[pos++] = (byte) (h >> 8);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = dial.getPixel(x, y);
                int rgb565 = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
                out[pos++] = (byte) rgb565;
                out[pos++] = (byte) (rgb565 >> 8);
            }
        }
        return out;
    }
}
