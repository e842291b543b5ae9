/*
 * Hex encoding and decoding helpers plus MD5 file digests. Encoding splits each byte into its high
 * and low nibbles and looks them up in an upper- or lower-case digit table; decoding goes the
 * other way, two characters per byte. getFileMd5 feeds a file through one MessageDigest shared by
 * the whole class and returns the digest as uppercase hex, which checkFileMd5 compares
 * case-insensitively against an expected value.
 */
package com.caltenex.emoji;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class HexUtils {
    private static final char[] UPPER_DIGITS = "0123456789ABCDEF".toCharArray();
    private static final char[] LOWER_DIGITS = "0123456789abcdef".toCharArray();
    /**
     * Created once in the static block; it stays null if the platform has no MD5 provider.
     */
    private static MessageDigest messageDigest = null;

    static {
        try {
            messageDigest = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
    }

    public static byte charToByte(char c) {
        // A character's position in the uppercase table is its nibble value, so 'B' gives 11; a
        // character not in the table gives -1 cast to a byte.
        return (byte) "0123456789ABCDEF".indexOf(c);
    }

    public static String bytesToHex(byte[] data, boolean isUpper) {
        return encodeHex(data, isUpper ? UPPER_DIGITS : LOWER_DIGITS);
    }

    public static int toDigit(char ch, int index) {
        // Character.digit accepts both cases, so 'f' and 'F' both give 15.
        int digit = Character.digit(ch, 16);
        if (digit == -1) {
            throw new RuntimeException("Illegal hexadecimal character " + ch
                    + " at index " + index);
        }
        return digit;
    }

    public static String encodeHex(byte[] data, char[] toDigits) {
        return new String(encodeHexChars(data, toDigits));
    }

    public static String getFileMd5(File updateFile) throws IOException {
        InputStream fis;
        byte[] buffer = new byte[1024];

        int numRead = 0;
        fis = new FileInputStream(updateFile);
        while ((numRead = fis.read(buffer)) > 0) {
            messageDigest.update(buffer, 0, numRead);
        }
        fis.close();

        // digest() also resets the shared digest, so the next call starts from an empty state.
        return toHexStringAll(messageDigest.digest());
    }

    public static char[] toUpperHexChars(byte[] data) {
        return HexUtils.toHexChars(data, true);
    }

    private static String toHexStringAll(byte[] b) {
        return toHexStringRange(b, 0, b.length);
    }

    public static String byteToHex(byte[] bytes, int index) {
        byte data = bytes[index];
        return HexUtils.toUpperHexString(new byte[]{data});
    }

    private static String toHexStringRange(byte[] b, int off, int len) {
        final StringBuffer sb = new StringBuffer(len * 2);
        final int end = off + len;
        for (int i = off; i < end; i++) {
            appendHexByte(b[i], sb);
        }
        return sb.toString();
    }

    private static void appendHexByte(byte b, StringBuffer sb) {
        // Masking with 0xf0 before shifting keeps sign extension out: byte 0x9C is -100, (b &
        // 0xf0) >> 4 gives 9 and b & 0xf gives 12, producing "9C".
        char c0 = UPPER_DIGITS[(b & 0xf0) >> 4];
        char c1 = UPPER_DIGITS[b & 0xf];
        sb.append(c0);
        sb.append(c1);
    }

    public static boolean checkFileMd5(String md5, File file) {
        if (TextUtils.isEmpty(md5)) {
            return false;
        }

        if (file == null || !file.exists()) {
            return false;
        }

        String fileMd5 = null;
        try {
            fileMd5 = getFileMd5(file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        if (fileMd5 == null) {
            return false;
        }

        // Both sides are lowercased, so an expected value in either case matches the uppercase
        // digest.
        return TextUtils.equals(md5.toLowerCase(), fileMd5.toLowerCase());
    }

    public static byte[] hexStringToBytes(String hexString) {
        if (hexString == null || hexString.equals("")) {
            return null;
        }
        // Uppercasing first lets lowercase input use charToByte's uppercase table; with an odd
        // length the last character is not read.
        hexString = hexString.toUpperCase();
        int length = hexString.length() / 2;
        char[] hexChars = hexString.toCharArray();
        byte[] d = new byte[length];
        for (int i = 0; i < length; i++) {
            int pos = i * 2;
            d[i] = (byte) (charToByte(hexChars[pos]) << 4 | charToByte(hexChars[pos + 1]));
        }
        return d;
    }

    public static byte[] hexCharsToBytes(char[] data) {
        int len = data.length;

        // Each byte takes two characters, so an odd length is rejected.
        if ((len & 0x01) != 0) {
            throw new RuntimeException("Odd number of characters.");
        }

        byte[] out = new byte[len >> 1];

        // two characters form the hex value.
        for (int i = 0, j = 0; j < len; i++) {
            // For "1F", 1 << 4 | 15 gives 0x1F, which is 31; toDigit receives j so its error names
            // the bad position.
            int f = toDigit(data[j], j) << 4;
            j++;
            f = f | toDigit(data[j], j);
            j++;
            out[i] = (byte) (f & 0xFF);
        }

        return out;
    }

    public static char[] toHexChars(byte[] data, boolean isUpper) {
        return encodeHexChars(data, isUpper ? UPPER_DIGITS : LOWER_DIGITS);
    }

    public static char[] encodeHexChars(byte[] data, char[] toDigits) {
        if (data == null) {
            return null;
        }

        int l = data.length;
        char[] out = new char[l << 1];

        for (int i = 0, j = 0; i < l; i++) {
            // The unsigned shift after the 0xF0 mask gives the high nibble, so with lowercase
            // digits byte 0xA7 becomes 'a' then '7'.
            out[j++] = toDigits[(0xF0 & data[i]) >>> 4];
            out[j++] = toDigits[0x0F & data[i]];
        }

        return out;
    }

    public static String toUpperHexString(byte[] data) {
        return bytesToHex(data, true);
    }
}
