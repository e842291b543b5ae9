package com.caltenex.util;

import com.caltenex.emoji.ByteUtils;

import java.nio.charset.Charset;

/**
 * Byte helpers of the CRP SDK for command payloads; numbers go out low byte first, as ByteUtils writes
 * them.
 */
public class ByteReader {

    private ByteReader() {
    }

    public static boolean isEmpty(byte[] data) {
        return ByteUtils.isEmpty(data);
    }

    public static byte[] toUint32Bytes(long value) {
        return ByteUtils.toUint32Bytes(value);
    }

    /** Four bytes, low byte first. */
    public static byte[] toBytes(int value) {
        return ByteUtils.intToBytes(value);
    }

    /** Eight bytes, low byte first. */
    public static byte[] toBytes(long value) {
        byte[] bytes = new byte[8];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) (value >> (8 * i));
        }
        return bytes;
    }

    /** The six bytes of a Bluetooth address such as "AA:BB:CC:DD:EE:FF". */
    public static byte[] toBytes(String macAddress) {
        String[] parts = macAddress.split(":");
        byte[] bytes = new byte[parts.length];
        for (int i = 0; i < parts.length; i++) {
            bytes[i] = (byte) Integer.parseInt(parts[i], 16);
        }
        return bytes;
    }

    /** The four bytes of the value's eight-digit hex form, in that order (high byte first). */
    public static byte[] hexToBytes(int value) {
        String hex = String.format("%08X", value);
        byte[] bytes = new byte[4];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
        }
        return bytes;
    }

    public static byte[] truncateToBytes(String text, int maxLength, Charset charset) {
        return ByteUtils.stringToBytes(text, maxLength, charset);
    }
}
