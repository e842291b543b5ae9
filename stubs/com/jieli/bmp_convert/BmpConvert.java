// Stand-in for the JieLi bitmap-convert SDK's BmpConvert (com.jieli.bmp_convert, not served): turns a picture into
// the watch's background format. Written here as: width and height (2 bytes each, big-endian), then the pixels in
// RGB565 (type 1) or ARGB8888 (type 0), row by row. Runs on its own thread.
package com.jieli.bmp_convert;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.DataOutputStream;
import java.io.FileOutputStream;

public class BmpConvert {

    public void bitmapConvert(int type, String inPath, String outPath, OnConvertListener listener) {
        new Thread(() -> {
            listener.onStart(inPath);
            boolean ok = false;
            Bitmap bitmap = BitmapFactory.decodeFile(inPath);
            if (bitmap != null) {
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                int[] pixels = new int[width * height];
                bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
                try (DataOutputStream out = new DataOutputStream(new FileOutputStream(outPath))) {
                    out.writeShort(width);
                    out.writeShort(height);
                    for (int pixel : pixels) {
                        if (type == 1) {
                            out.writeShort(((pixel >> 8) & 0xF800) | ((pixel >> 5) & 0x07E0) | ((pixel >> 3) & 0x001F));
                        } else {
                            out.writeInt(pixel);
                        }
                    }
                    ok = true;
                } catch (Exception e) {
                    ok = false;
                }
            }
            listener.onStop(ok, outPath);
        }, "BmpConvert").start();
    }
}
