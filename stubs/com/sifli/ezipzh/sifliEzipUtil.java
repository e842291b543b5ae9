// Stand-in for the SiFli ezip image encoder of the ZH watch SDK (com.sifli.ezipzh, not served): turns a
// PNG into the watch's image data. Without the ezip codec it writes the decoded pixels as RGB565,
// little-endian, after a 4-byte header (width and height, 16 bits each); null for an unreadable PNG.
package com.sifli.ezipzh;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class sifliEzipUtil {

    /** name, screen width/height and fence x describe the target screen; the output follows the image's own size. */
    public static byte[] a(String productName, int screenWidth, int screenHeight, byte[] pngData, int fenceX) {
        if (pngData == null || pngData.length == 0) {
            return null;
        }
        Bitmap bitmap = BitmapFactory.decodeByteArray(pngData, 0, pngData.length);
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        byte[] out = new byte[4 + w * h * 2];
        out[0] = (byte) w;
        out[1] = (byte) (w >> 8);
        out[2] = (byte) h;
        out[3] = (byte) (h >> 8);
        int pos = 4;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                int c = bitmap.getPixel(x, y);
                int rgb565 = ((c >> 8) & 0xF800) | ((c >> 5) & 0x07E0) | ((c >> 3) & 0x001F);
                out[pos++] = (byte) rgb565;
                out[pos++] = (byte) (rgb565 >> 8);
            }
        }
        return out;
    }
}
