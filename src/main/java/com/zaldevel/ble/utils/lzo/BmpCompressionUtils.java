package com.zaldevel.ble.utils.lzo;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;
import java.util.List;

/**
 * Turns dial pictures into the pixel data of the watch: RGB565 (2 bytes a pixel), ARGB8565 (with
 * alpha, 3 bytes) or one colour byte a pixel (RGB332), little-endian, row by row; compressBitmap
 * packs the ARGB8565 data as an LZO stream.
 */
public final class BmpCompressionUtils {
    private static final char[] HEX = "0123456789ABCDEF".toCharArray();

    private BmpCompressionUtils() {
    }

    private static int rgb565(int argb) {
        return ((argb >> 8) & 0xF800) | ((argb >> 5) & 0x07E0) | ((argb >> 3) & 0x001F);
    }

    /** RGB565, 2 bytes a pixel. */
    public static byte[] encodeBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int c = rgb565(pixels[i]);
            out[2 * i] = (byte) c;
            out[2 * i + 1] = (byte) (c >> 8);
        }
        return out;
    }

    /** ARGB8565: RGB565 then the alpha byte, 3 bytes a pixel. */
    public static byte[] encodeBitmapImgType1(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] out = new byte[pixels.length * 3];
        for (int i = 0; i < pixels.length; i++) {
            int c = rgb565(pixels[i]);
            out[3 * i] = (byte) c;
            out[3 * i + 1] = (byte) (c >> 8);
            out[3 * i + 2] = (byte) (pixels[i] >>> 24);
        }
        return out;
    }

    /** RGB332, one byte a pixel. */
    public static byte[] encodeBitmapColorLen1(Bitmap bitmap) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        byte[] out = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int p = pixels[i];
            out[i] = (byte) (((p >> 16) & 0xE0) | ((p >> 11) & 0x1C) | ((p >> 6) & 0x03));
        }
        return out;
    }

    /** The picture as ARGB8565 pixels packed in an LZO stream. */
    public static byte[] compressBitmap(Bitmap bitmap) {
        return LzoUtils.getInstant().mergeDialFile(encodeBitmapImgType1(bitmap));
    }

    public static byte[] mergeByteArrays(List<byte[]> parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] b : parts) {
            if (b != null) {
                out.write(b, 0, b.length);
            }
        }
        return out.toByteArray();
    }

    public static String bytesToString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder(data.length * 3);
        for (byte b : data) {
            sb.append(HEX[(b >> 4) & 0xF]).append(HEX[b & 0xF]).append(' ');
        }
        return sb.toString().trim();
    }
}
