/*
 * Static helpers for building watch-dial image data. They read big-endian integers out of raw byte
 * records and tint one-byte-per-pixel alpha masks with a fixed colour. They paint those masks onto
 * a background bitmap, crop the painted area, flatten bitmaps to 24-bit RGB and pack each pixel
 * into two RGB565 bytes in either byte order. A 112-byte little-endian header builder, a byte-sum
 * checksum, scaling and overlay helpers, and a merge call handed to LzoUtils sit alongside. None
 * of the helpers keep state.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.utils.lzo.LzoUtils;

class CustomClockSubUtils {
    public CustomClockSubUtils() {
    }

    /**
     * Every reader in this class goes through here. System.arraycopy throws when offset plus
     * length runs past source, and a negative length throws NegativeArraySizeException.
     */
    public static byte[] copyBytes(byte[] source, int offset, int length) {
        byte[] result = new byte[length];
        System.arraycopy(source, offset, result, 0, length);
        return result;
    }

    /**
     * Reads length bytes at offset as one big-endian number, so only lengths 1 to 4 give a value;
     * bytes 01 2C read with length 2 give 300.
     */
    public static int readIntFromBytes(byte[] source, int offset, int length) {
        return bytesToInt(copyBytes(source, offset, length));
    }

    // Big-endian value of 1 to 4 bytes; any other length gives 0
    public static int bytesToInt(byte[] bytes) {
        int value = 0;
        if (bytes.length == 1) {
            return bytes[0] & 255;
        }
        if (bytes.length == 2) {
            return ((bytes[0] & 255) << 8) | (bytes[1] & 255);
        }
        if (bytes.length == 3) {
            return ((bytes[0] & 255) << 16) | ((bytes[1] & 255) << 8) | (bytes[2] & 255);
        }
        // Four bytes whose first byte has its top bit set give a negative int, since that bit
        // lands in bit 31.
        return bytes.length == 4 ? ((bytes[0] & 255) << 24) | ((bytes[1] & 255) << 16) | ((bytes[2] & 255) << 8) | (bytes[3] & 255) : value;
    }

    /**
     * Each axis scales by target over source size, so 240x240 to 120x120 uses 0.5 on both. The
     * filter flag smooths the result, and any failure returns null.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int newWidth, int newHeight) {
        if (bitmap == null) {
            return null;
        }
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Matrix matrix = new Matrix();
            matrix.postScale((float) newWidth / width, (float) newHeight / height);
            return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Adds bytes as unsigned values, so FF 01 sums to 256; a zero-length range returns -1 rather
     * than 0.
     */
    public static int checksum(byte[] source, int offset, int length) {
        byte[] part = copyBytes(source, offset, length);
        if (part.length <= 0) {
            return -1;
        }
        int sum = 0;
        for (byte b : part) {
            sum += b & 255;
        }
        return sum;
    }

    /**
     * The result takes the base bitmap's size, so overlay pixels past its edges are clipped by the
     * canvas. Null when either input is null or drawing fails.
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay, int x, int y) {
        if (bitmap != null && overlay != null) {
            try {
                Bitmap result = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(result);
                canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
                canvas.drawBitmap(overlay, x, y, (Paint) null);
                canvas.save();
                canvas.restore();
                return result;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    // RGB565, low byte first
    public static byte[] packRgb565Reversed(byte red, byte green, byte blue) {
        // Keeps green's top 6 bits; the masks after each shift drop the sign bits that byte-to-int
        // widening adds for values above 127.
        byte green6 = (byte) ((green >> 2) & 63);
        // The high byte holds red's top 5 bits over green's top 3. Pure red 255,0,0 gives high F8
        // and low 00, so this method returns 00 F8 and packRgb565 returns F8 00.
        byte high = (byte) (((byte) ((green6 >> 3) & 31)) | (((byte) ((red >> 3) & 31)) << 3));
        return new byte[]{(byte) ((((byte) ((green6 << 5) & 224)) | ((byte) ((blue >> 3) & 31))) & 255), high};
    }

    // RGB565, high byte first
    public static byte[] packRgb565(byte red, byte green, byte blue) {
        byte green6 = (byte) ((green >> 2) & 63);
        byte high = (byte) (((byte) ((green6 >> 3) & 31)) | (((byte) ((red >> 3) & 31)) << 3));
        return new byte[]{high, (byte) ((((byte) ((blue >> 3) & 31)) | ((byte) ((green6 << 5) & 224))) & 255)};
    }

    /**
     * alpha holds one byte per pixel, row by row, and needs at least imgW*imgH bytes; pixel
     * (col,row) reads alpha[row*imgW+col] with the fixed r,g,b colour.
     */
    public static Bitmap drawRawPixels(Bitmap bitmap, byte[] alpha, int r, int g, int b, int imgW, int imgH, int x, int y) {
        if (bitmap == null) {
            return null;
        }
        Bitmap pixels = Bitmap.createBitmap(imgW, imgH, Bitmap.Config.ARGB_8888);
        int index = 0;
        for (int row = 0; row < imgH; row++) {
            for (int col = 0; col < imgW; col++) {
                pixels.setPixel(col, row, Color.argb(alpha[index] & 255, r, g, b));
                index++;
            }
        }
        // The tinted mask is drawn over a copy of the background at x,y, so it blends with what
        // lies beneath by its alpha.
        Bitmap merged = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(merged);
        canvas.drawBitmap(bitmap, 0.0f, 0.0f, (Paint) null);
        canvas.drawBitmap(pixels, x, y, (Paint) null);
        canvas.save();
        canvas.restore();
        // Crop width is imgW unless the merged bitmap is narrower or shorter than imgW, then the
        // smaller merged side; height is always imgH. A crop past the edge makes createBitmap
        // throw and the method return null.
        int width = merged.getWidth();
        int height = merged.getHeight();
        if (width < imgW || height < imgW) {
            width = width > height ? height : width;
        } else {
            width = imgW;
        }
        try {
            return Bitmap.createBitmap(merged, x, y, width, imgH, (Matrix) null, false);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only the first 19 of the 112 bytes are set; the rest stay zero. Fields are little-endian,
     * unlike bytesToInt: x, y, width and height take 2 bytes (x=300 becomes 2C 01), address and
     * size take 4, and blockLen keeps its low 8 bits.
     */
    public static byte[] buildDialHeader(Bitmap bitmap, int blockLen, int address, int size, int x, int y) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] header = new byte[112];
        header[0] = (byte) blockLen;
        header[1] = (byte) (x & 255);
        header[2] = (byte) ((x & 65280) >> 8);
        header[3] = (byte) (y & 255);
        header[4] = (byte) ((65280 & y) >> 8);
        header[5] = (byte) (width & 255);
        header[6] = (byte) ((65280 & width) >> 8);
        header[7] = (byte) (height & 255);
        header[8] = (byte) ((65280 & height) >> 8);
        header[9] = 1;
        header[10] = 0;
        BleLog.logInfo("Test001", "pos = 11 address = " + address);
        header[11] = (byte) (address & 255);
        header[12] = (byte) ((65280 & address) >> 8);
        header[13] = (byte) ((16711680 & address) >> 16);
        header[14] = (byte) (address >> 24);
        BleLog.logInfo("Test001", "pos = 15 size = " + size);
        header[15] = (byte) (size & 255);
        header[16] = (byte) ((65280 & size) >> 8);
        header[17] = (byte) ((16711680 & size) >> 16);
        header[18] = (byte) (size >> 24);
        return header;
    }

    /**
     * Emits three bytes per pixel, row by row, dropping alpha; a 240x240 bitmap gives 172800 RGB
     * bytes, then 115200 packed bytes.
     */
    public static byte[] bitmapToRgbBytes(boolean isRgb565, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        byte[] rgb = new byte[(width * height) * 3];
        int index = 0;
        for (int row = 0; row < height; row++) {
            int col = 0;
            while (col < width) {
                int pixel = bitmap.getPixel(col, row);
                int red = Color.red(pixel);
                int green = Color.green(pixel);
                int blue = Color.blue(pixel);
                int next = index + 1;
                rgb[index] = (byte) red;
                rgb[next] = (byte) green;
                rgb[next + 1] = (byte) blue;
                col++;
                index = next + 2;
            }
        }
        return convertRgbBytes(isRgb565, rgb);
    }

    /**
     * rgb length is expected to be a multiple of three. Output is two bytes per pixel, high byte
     * first when isRgb565 is true and low byte first when false.
     */
    public static byte[] convertRgbBytes(boolean isRgb565, byte[] rgb) {
        byte[] packed;
        if (rgb == null) {
            return null;
        }
        byte[] result = new byte[(rgb.length / 3) * 2];
        int outIndex = 0;
        for (int inIndex = 0; inIndex < rgb.length; inIndex += 3) {
            if (!isRgb565) {
                packed = packRgb565Reversed(rgb[inIndex], rgb[inIndex + 1], rgb[inIndex + 2]);
            } else {
                packed = packRgb565(rgb[inIndex], rgb[inIndex + 1], rgb[inIndex + 2]);
            }
            int next = outIndex + 1;
            result[outIndex] = packed[0];
            result[next] = packed[1];
            outIndex = next + 1;
        }
        return result;
    }

    public static byte[] mergeDialData(byte[] bytes) {
        // Returns whatever the shared LzoUtils instance gives for these bytes.
        return LzoUtils.Companion.getInstance().mergeDialFile(bytes);
    }
}
