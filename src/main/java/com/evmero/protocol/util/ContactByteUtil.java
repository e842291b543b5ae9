package com.evmero.protocol.util;

import android.util.Log;

import java.util.Locale;

/**
 * Byte helpers of the evmero contact, body-component and health-remind frames. 16-bit values go
 * low byte first in the frames; the two-byte readers take (high, low).
 */
public final class ContactByteUtil {
    private static final String TAG = "ContactByteUtil";

    private ContactByteUtil() {
    }

    /** An unsigned 16-bit value from its high and low bytes. */
    public static int twoBytesToInt(byte high, byte low) {
        return ((high & 0xFF) << 8) | (low & 0xFF);
    }

    public static int bytesToInt(byte high, byte low) {
        return twoBytesToInt(high, low);
    }

    public static int combineBytes(byte high, byte low) {
        return twoBytesToInt(high, low);
    }

    public static int toUnsignedInt(byte high, byte low) {
        return twoBytesToInt(high, low);
    }

    /** The four bytes of value, low byte first. */
    public static byte[] intToByteArray(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8), (byte) (value >> 16), (byte) (value >> 24)};
    }

    /** The two low bytes of value, low byte first. */
    public static byte[] intToTwoBytes(int value) {
        return new byte[]{(byte) value, (byte) (value >> 8)};
    }

    /** Each byte as an unsigned int. */
    public static int[] toIntArray(byte[] data) {
        if (data == null) {
            return new int[0];
        }
        int[] out = new int[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = data[i] & 0xFF;
        }
        return out;
    }

    public static int[] toIntArr(byte[] data) {
        return toIntArray(data);
    }

    public static int[] byteArrayToIntArray(byte[] data) {
        return toIntArray(data);
    }

    /** Each byte as two upper-case hex digits. */
    public static String[] toHexStrArr(byte[] data) {
        if (data == null) {
            return new String[0];
        }
        String[] out = new String[data.length];
        for (int i = 0; i < data.length; i++) {
            out[i] = String.format(Locale.ENGLISH, "%02X", data[i] & 0xFF);
        }
        return out;
    }

    public static String[] toStringArray(byte[] data) {
        return toHexStrArr(data);
    }

    public static String[] byteArrayToHexArray(byte[] data) {
        return toHexStrArr(data);
    }

    /** The bytes as hex digits separated by spaces. */
    public static String toHexString(byte[] data) {
        if (data == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                sb.append(' ');
            }
            sb.append(String.format(Locale.ENGLISH, "%02X", data[i] & 0xFF));
        }
        return sb.toString();
    }

    public static String bytesToHexString(byte[] data) {
        return toHexString(data);
    }

    public static String bytesToString(byte[] data) {
        return toHexString(data);
    }

    /** Logs the bytes in hex and returns the logged text. */
    public static String printBytes(byte[] data) {
        String text = toHexString(data);
        Log.d(TAG, text);
        return text;
    }

    public static String logBytes(byte[] data) {
        return printBytes(data);
    }

    public static String inspect(byte[] data) {
        return printBytes(data);
    }

    public static String inspectBytes(byte[] data) {
        return printBytes(data);
    }
}
