package com.caltenex.emoji;

import android.graphics.Bitmap;

import java.nio.charset.Charset;

/**
 * Byte helpers of the CRP SDK. Numbers go to and come from the watch low byte first; the two-byte
 * readers take the high byte first as their first argument.
 */
public class ByteUtils {

    private ByteUtils() {
    }

    public static boolean isEmpty(byte[] data) {
        return data == null || data.length == 0;
    }

    public static boolean isEmptyBytes(byte[] data) {
        return isEmpty(data);
    }

    public static int unsignedByte(byte value) {
        return value & 0xFF;
    }

    public static int byteToInt(byte value) {
        return value & 0xFF;
    }

    /** Unsigned 16-bit value of a high and a low byte. */
    public static int unsignedShort(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int toUnsignedShort(byte high, byte low) {
        return unsignedShort(high, low);
    }

    public static int bytesToInt(byte high, byte low) {
        return unsignedShort(high, low);
    }

    /** Signed 16-bit value of a high and a low byte. */
    public static int bytesToSignedInt(byte high, byte low) {
        return (short) unsignedShort(high, low);
    }

    /** Little-endian value of up to four bytes. */
    public static int bytesToInt(byte[] data) {
        return (int) bytesToUnsignedInt(data);
    }

    /** Little-endian unsigned value of up to four bytes. */
    public static long bytesToUnsignedInt(byte[] data) {
        long value = 0;
        if (data == null) {
            return value;
        }
        for (int i = Math.min(data.length, 4) - 1; i >= 0; i--) {
            value = (value << 8) | (data[i] & 0xFF);
        }
        return value;
    }

    public static long bytesToLong(byte[] data) {
        return bytesToUnsignedInt(data);
    }

    /** Low byte first, in count bytes. */
    private static byte[] littleEndian(long value, int count) {
        byte[] bytes = new byte[count];
        for (int i = 0; i < count; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    public static byte[] shortToBytes(int value) {
        return littleEndian(value, 2);
    }

    public static byte[] toShortBytes(int value) {
        return littleEndian(value, 2);
    }

    public static byte[] intToTwoBytes(int value) {
        return littleEndian(value, 2);
    }

    /** Two bytes, as the watch keeps water amounts and goals. */
    public static byte[] toBytes(int value) {
        return littleEndian(value, 2);
    }

    public static byte[] intToBytes(int value) {
        return littleEndian(value, 4);
    }

    public static byte[] toIntBytes(int value) {
        return littleEndian(value, 4);
    }

    public static byte[] toUint32Bytes(long value) {
        return littleEndian(value, 4);
    }

    public static byte[] uint32ToBytes(long value) {
        return littleEndian(value, 4);
    }

    public static byte[] longToBytes(long value) {
        return littleEndian(value, 4);
    }

    /** A time zone in hours as its offset in seconds. */
    public static byte[] timezoneToBytes(float hours) {
        return intToBytes(Math.round(hours * 3600));
    }

    /** Value of a hex digit (upper case), as HexUtils reads it. */
    public static byte charToByte(char c) {
        return HexUtils.charToByte(c);
    }

    /**
     * The text in the charset, cut to at most maxLength bytes without splitting a character. Null
     * text gives an empty array.
     */
    public static byte[] stringToBytes(String text, int maxLength, Charset charset) {
        if (text == null || text.isEmpty() || maxLength <= 0) {
            return new byte[0];
        }
        String cut = text;
        byte[] bytes = cut.getBytes(charset);
        while (bytes.length > maxLength && !cut.isEmpty()) {
            cut = cut.substring(0, cut.offsetByCodePoints(cut.length(), -1));
            bytes = cut.getBytes(charset);
        }
        return bytes;
    }

    public static byte[] encodeLimited(String text, int maxLength, Charset charset) {
        return stringToBytes(text, maxLength, charset);
    }

    public static byte[] getLimitedBytes(String text, int maxLength, Charset charset) {
        return stringToBytes(text, maxLength, charset);
    }

    /** Upper-case hex of the bytes, two digits each, for logs. */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(data.length * 2);
        for (byte b : data) {
            builder.append(String.format("%02X", b & 0xFF));
        }
        return builder.toString();
    }

    public static String bytesToHexString(byte[] data) {
        return toHexString(data);
    }

    public static String bytesToHex(byte[] data) {
        return toHexString(data);
    }

    public static String byteToHex(byte value) {
        return String.format("%02X", value & 0xFF);
    }

    /** The same upper-case hex with no separators (the MAC helpers' name). */
    public static String bin2HexStrNoSpace(byte[] data) {
        return toHexString(data);
    }

    /** The hex text of the bytes (the command senders' name for toHexString). */
    public static String toHex(byte[] data) {
        return toHexString(data);
    }

    // Pixel data of the custom watch face file: the colour of each pixel as RGB565 (two bytes, low
    // byte first, row by row) and, where the format keeps it apart, the alpha of each pixel (one
    // byte).

    /** The bitmap's pixels as RGB565, two bytes each, low byte first. */
    public static byte[] toColorBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] out = new byte[pixels.length * 2];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int rgb565 = ((c >> 19 & 0x1F) << 11) | ((c >> 10 & 0x3F) << 5) | (c >> 3 & 0x1F);
            out[i * 2] = (byte) (rgb565 & 0xFF);
            out[i * 2 + 1] = (byte) (rgb565 >> 8 & 0xFF);
        }
        return out;
    }

    /** The bitmap's alpha, one byte per pixel, row by row. */
    public static byte[] toAlphaBytes(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        byte[] out = new byte[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            out[i] = (byte) (pixels[i] >>> 24);
        }
        return out;
    }

    /** The single-plane form of a bitmap: its RGB565 colour bytes. */
    public static byte[] toBytes(Bitmap bitmap) {
        return toColorBytes(bitmap);
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return toBytes(bitmap);
    }

    public static byte[] bitmapToBytesRaw(Bitmap bitmap) {
        return toColorBytes(bitmap);
    }

    public static byte[] bitmapToBytesPacked(Bitmap bitmap) {
        return toAlphaBytes(bitmap);
    }

    /* The pointer watch's frames as log text. */

    /** The firmware version of a 0x27 frame: bytes 1 to 4 joined with dots. */
    public static String versionString(byte[] data) {
        if (data == null || data.length < 5) return toHexString(data);
        return (data[1] & 0xFF) + "." + (data[2] & 0xFF) + "." + (data[3] & 0xFF) + "." + (data[4] & 0xFF);
    }

    /** The walking and running step lengths (cm) of a 0x5B frame: bytes 1 and 2. */
    public static int[] stepLengths(byte[] data) {
        int walk = data != null && data.length > 1 ? data[1] & 0xFF : 0;
        int run = data != null && data.length > 2 ? data[2] & 0xFF : 0;
        return new int[]{walk, run};
    }

    public static String historySportString(byte[] data) {
        return toHexString(data);
    }

    public static String alarmString(byte[] data) {
        return toHexString(data);
    }

    public static String sleepString(byte[] data) {
        return toHexString(data);
    }

    public static String heartString(byte[] data) {
        return toHexString(data);
    }

    public static String realtimeSportString(byte[] data) {
        return toHexString(data);
    }
}
