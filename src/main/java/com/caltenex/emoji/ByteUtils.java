package com.caltenex.emoji;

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
}
