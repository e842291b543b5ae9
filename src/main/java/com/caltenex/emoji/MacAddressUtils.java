/*
 * Converts a MAC address to bytes with ByteReader, adds one to its last byte, and renders the
 * bytes back as uppercase two-digit hex groups separated by colons.
 */
package com.caltenex.emoji;

import app.dispatch.StringBuilderHelper;

import android.text.TextUtils;

import com.caltenex.util.ByteReader;

public class MacAddressUtils {

    public static String incrementMacAddress(String macAddress) {
        byte[] macBytes = ByteReader.toBytes(macAddress);
        int tail = macBytes[macBytes.length - 1];
        macBytes[macBytes.length - 1] = (byte) (tail >= 0xFF ? 0 : tail + 1);
        return bytesToMacString(macBytes);
    }

    public static String bytesToMacString(byte[] bytes) {
        String macStr = "";
        for (int i = 0; i < bytes.length; i++) {
            // Masking with 0xFF gives the unsigned value, and single digits are zero-padded, so
            // byte 0x0A becomes "0a" before the final uppercase.
            String temString = Integer.toHexString(bytes[i] & 0xFF);
            if (temString.length() <= 1) {
                temString = TextUtils.concat("0" + temString).toString();
            }
            macStr = StringBuilderHelper.concat(macStr, temString, ":");
        }
        macStr = macStr.substring(0, macStr.lastIndexOf(":"));
        return macStr.toUpperCase();
    }
}
