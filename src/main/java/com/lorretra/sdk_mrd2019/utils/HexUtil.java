package com.lorretra.sdk_mrd2019.utils;

/**
 * Stands in for the MRD watch SDK's utils.HexUtil (the SDK's utils package is missing from the
 * tree). Only the members the callers use.
 */
public final class HexUtil {

    private HexUtil() {
    }

    /** The value as hex digits, padded with zeros to four. */
    public static String convertToString16(int value) {
        String hex = Integer.toHexString(value);
        while (hex.length() < 4) {
            hex = "0" + hex;
        }
        return hex;
    }

    /** "0A1b" -> {0x0A, 0x1B}; null for null or empty text. */
    public static byte[] hexStringToBytes(String hex) {
        if (hex == null || hex.isEmpty()) {
            return null;
        }
        hex = hex.toUpperCase();
        int length = hex.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }
}
