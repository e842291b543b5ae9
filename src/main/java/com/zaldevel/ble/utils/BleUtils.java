/*
 * Static helpers for byte-level work on BLE data: joining arrays, converting ints and longs to and
 * from byte arrays in either byte order, parsing and printing hex text, reading single bits, MD5
 * hashing, and formatting times and MAC suffixes. The methods keep no state. A few build on one
 * another: hexStrings2bytes uses hexString2Bytes and byteMerger, BinstrToIntArray uses binary, and
 * getTimeString uses timeToString.
 */
package com.zaldevel.ble.utils;

import android.text.TextUtils;
import android.util.Log;

import com.zh.ble.wear.protobuf.FitnessProtos;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class BleUtils {
    public static byte[] byteMerger(byte[] byte1, byte[] byte2) {
        byte[] byte_3 = new byte[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, byte_3, 0, byte1.length);
        System.arraycopy(byte2, 0, byte_3, byte1.length, byte2.length);
        return byte_3;
    }

    public static byte[] string2Bytes(String content) {
        return string2Bytes(content, "");
    }

    /**
     * The first pass sums the lengths to size the result, and the second copies each array in
     * argument order. With exactly two byte arrays, Java picks the fixed two-argument overload
     * instead of this one.
     */
    public static byte[] byteMerger(byte[]... bytesList) {
        List<byte[]> outList = new ArrayList<>();
        int size = 0;
        for (byte[] bytes : bytesList) {
            size += bytes.length;
            Collections.addAll(outList, new byte[][]{bytes});
        }

        byte[] resultBytes = new byte[size];
        int end = 0;
        for (int i = 0; i < outList.size(); i++) {
            System.arraycopy(outList.get(i), 0, resultBytes, end, outList.get(i).length);
            end = end + outList.get(i).length;
        }
        return resultBytes;
    }

    /**
     * Null content gives null. An empty or unsupported encoding name falls back to UTF-8. If
     * getBytes(String) still throws, the platform default charset is used.
     */
    public static byte[] string2Bytes(String content, String encoding) {
        if (content == null) {
            return null;
        }

        try {
            if (TextUtils.isEmpty(encoding) || (!Charset.isSupported(encoding))) {
                encoding = "UTF-8";
            }
            return content.getBytes(encoding);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return content.getBytes();
    }

    public static String[] byteMerger(String[] byte1, String[] byte2) {
        String[] byte_3 = new String[byte1.length + byte2.length];
        System.arraycopy(byte1, 0, byte_3, 0, byte1.length);
        System.arraycopy(byte2, 0, byte_3, byte1.length, byte2.length);
        return byte_3;
    }

    /**
     * Expands one byte into eight 0/1 ints, most significant bit first. binary drops leading
     * zeros, so the digits are right-aligned into the array: 5 gives "101", which fills indexes 5
     * to 7 and leaves 0,0,0,0,0 in front. Negative bytes are read unsigned, so -1 gives eight
     * ones.
     */
    public static int[] BinstrToIntArray(byte binstr) {
        int[] result = new int[8];
        String binbyte = BleUtils.binary(new byte[]{binstr}, 2);
        for (int i = binbyte.length() - 1; i >= 0; i--) {
            int index = 8 - binbyte.length() + i;
            result[index] = Integer.parseInt(binbyte.substring(i, i + 1));
        }

        return result;
    }

    /**
     * Copies array[start..end) into a new array. end < start throws NegativeArraySizeException,
     * and indexes outside the array throw ArrayIndexOutOfBoundsException.
     */
    public static String[] arraySub(String[] array, int start, int end) {
        String[] newarr = new String[end - start];
        int newFlag = 0;
        for (int i = start; i < end; i++) {
            newarr[newFlag] = array[i];
            newFlag++;
        }
        return newarr;
    }

    public static String binary(byte[] bytes, int radix) {
        // Output has no leading zeros and uses lower-case letters above radix 10; an empty array
        // gives "0".
        return new BigInteger(1, bytes).toString(radix); // 这里的1代表正数
    }

    /**
     * With bigEndian the first byte gets the highest shift: {0x01,0x02} gives 258 big-endian and
     * 513 little-endian. Java uses only the low five bits of an int shift, so a fifth byte would
     * land on the same bits as the first.
     */
    public static int byte2Int(byte[] from, boolean bigEndian) {
        int res = 0;

        int end = from.length;

        for (int i = 0; i < from.length; i++) {
            int index = bigEndian ? end - i - 1 : i;
            int shift = index * 8;
            res |= (0xff & from[i]) << shift;
        }
        return res;
    }

    public static List<Integer> byteArrayToList(byte[] to) {
        List<Integer> result = new ArrayList<>();
        try {
            for (int i = 0; i < to.length; i++) {
                // Masking gives each byte as 0 to 255 instead of a signed value.
                result.add(to[i] & 0xff);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Joins the space-separated tokens in pairs and parses each pair as one hex number: "01 02 0A
     * FF" gives 258 and 2815. The extra i++ makes the loop step by two. With an odd token count,
     * reading toSplit[i + 1] throws; the catch swallows it and the pairs already parsed are
     * returned.
     */
    public static List<Integer> byteStringEveryTwoToList(String to) {
        List<Integer> result = new ArrayList<>();
        try {
            String[] toSplit = to.split(" ");
            for (int i = 0; i < toSplit.length; i++) {
                String key = toSplit[i] + toSplit[i + 1];
                result.add(Integer.parseInt(key, 16));
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String bytes2HexString(byte[] b) {
        StringBuilder ret = new StringBuilder(b.length);
        if (b.length > 0) {
            for (int i = 0; i < b.length; i++) {
                // %02X on a Byte prints it unsigned, and each byte is followed by a space:
                // {0x0A,(byte)0xFF} gives "0A FF ", including the trailing space.
                ret.append(String.format(Locale.ENGLISH, "%02X ", b[i]));
            }
        }
        return ret.toString();
    }

    /**
     * Same upper-case two-digit format, but one string per byte with no separators.
     */
    public static String[] bytes2HexStringBytes(byte[] b) {
        String[] hexbytes = new String[b.length];
        if (b.length > 0) {
            for (int i = 0; i < b.length; i++) {
                hexbytes[i] = String.format(Locale.ENGLISH, "%02X", b[i]);
            }
        }
        return hexbytes;
    }

    /**
     * Index 0 is the least significant bit. Java reduces a long shift distance modulo 64, so index
     * 64 tests bit 0 again.
     */
    public static boolean getBinaryBit(long bitValue, int index) {
        long bq = 1L << index;
        return (bitValue & bq) != 0;
    }

    /**
     * d7 is the most significant bit: d7 and d0 set gives 0x81 = 129. The result is always between
     * 0 and 255.
     */
    public static int getBinaryValue(boolean d7, boolean d6, boolean d5, boolean d4, boolean d3, boolean d2, boolean d1, boolean d0) {
        int v = 0;
        if (d7) {
            v = v | 0x80;
        }
        if (d6) {
            v = v | 0x40;
        }
        if (d5) {
            v = v | 0x20;
        }
        if (d4) {
            v = v | 0x10;
        }
        if (d3) {
            v = v | 0x08;
        }
        if (d2) {
            v = v | 0x04;
        }
        if (d1) {
            v = v | 0x02;
        }
        if (d0) {
            v = v | 0x01;
        }
        return v;
    }

    /**
     * Returns the 16-byte MD5 digest, or null if the MD5 algorithm is unavailable.
     */
    public static byte[] getBytesMD5(byte[] input) {
        byte[] output = null;
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            output = md.digest(input);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return output;
    }

    /**
     * Strips colons and returns the last count characters: "AA:BB:CC:DD:EE:FF" with count 4 gives
     * "EEFF". An empty mac or a count of 0 or less gives "", and a count of 12 or more returns mac
     * unchanged, colons included.
     */
    public static String getMacLastStr(String mac, int count) {
        if (TextUtils.isEmpty(mac)) {
            return "";
        }
        if (count <= 0) {
            return "";
        }
        if (count >= 12) {
            return mac;
        }
        // The length check runs before the colons are removed, and the start offset is fixed at 12
        // - count. The slice is therefore the last count characters only when the stripped string
        // has 12 characters.
        if (!TextUtils.isEmpty(mac) && mac.length() >= count) {
            if (mac.contains(":")) {
                mac = mac.replace(":", "");
            }
            return mac.substring(12 - count);
        }
        return mac;
    }

    public static String getTimeString(FitnessProtos.SEFitnessTypeId s) {
        // Formats the record's embedded time fields in timeToString's year-month-day
        // hour:minute:second layout.
        return timeToString(s.getTime().getYear(), s.getTime().getMonth(), s.getTime().getDay(), s.getTime().getHour(), s.getTime().getMinute(), s.getTime().getSecond());
    }

    /**
     * Accepts only digits and upper-case A to F, so callers must upper-case first, as
     * hexString2Bytes does. Anything else throws IllegalArgumentException.
     */
    private static int hex2Dec(final char hexChar) {
        if (hexChar >= '0' && hexChar <= '9') {
            return hexChar - '0';
        } else if (hexChar >= 'A' && hexChar <= 'F') {
            return hexChar - 'A' + 10;
        } else {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Parses an unbroken hex string, where spaces are not allowed. Null or empty input gives an
     * empty array. An odd length gets a leading zero, so "ABC" becomes {0x0A,0xBC}.
     */
    public static byte[] hexString2Bytes(String hexString) {
        if (TextUtils.isEmpty(hexString)) {
            return new byte[0];
        }
        int len = hexString.length();
        if (len % 2 != 0) {
            hexString = "0" + hexString;
            len = len + 1;
        }
        char[] hexBytes = hexString.toUpperCase().toCharArray();
        byte[] ret = new byte[len >> 1];
        for (int i = 0; i < len; i += 2) {
            // The first character of each pair becomes the high nibble and the second the low
            // nibble.
            ret[i >> 1] = (byte) (hex2Dec(hexBytes[i]) << 4 | hex2Dec(hexBytes[i + 1]));
        }
        return ret;
    }

    /**
     * Parses space-separated tokens, one byte each: "0A FF" gives {0x0A,(byte)0xFF}. A token that
     * fails to parse becomes 0 and is logged, and the cast keeps only the low 8 bits of larger
     * values.
     */
    public static byte[] hexString2bytes(String bs) {

        String[] bytes = bs.split(" ");
        byte[] result = new byte[bytes.length];
        for (int i = 0; i < bytes.length; i++) {
            try {
                result[i] = (byte)  Integer.parseInt(bytes[i], 16);
            } catch (Exception e) {
                result[i] = 0;
                Log.e("命令转换出错", bytes[i]);
            }
        }
        return result;
    }

    /**
     * Converts each element with hexString2Bytes and concatenates the results in order; an empty
     * input array returns null rather than an empty array.
     */
    public static byte[] hexStrings2bytes(String[] bs) {
        byte[] result = null;
        for (int i = 0; i < bs.length; i++) {
            if (result == null) {
                result = BleUtils.hexString2Bytes(bs[i]);
            } else {
                result = BleUtils.byteMerger(result, BleUtils.hexString2Bytes(bs[i]));
            }
        }
        return result;
    }

    /**
     * Reads the hex text as IEEE 754 single-precision bits and rounds half-up to scale decimals:
     * "3F800000" gives 1.0. intValue keeps only the low 32 bits, and NaN or infinity bit patterns
     * make BigDecimal.valueOf throw NumberFormatException.
     */
    public static float hexToFloat(String s, int scale) {
        int intBits = new BigInteger(s, 16).intValue();
        BigDecimal bg = BigDecimal.valueOf(Float.intBitsToFloat(intBits));
        return bg.setScale(scale, RoundingMode.HALF_UP).floatValue();
    }

    public static int unit8Toint(int unit8) {
        // A sign-extended byte such as -1 becomes 255.
        return unit8 & 0x0ff;
    }

    /**
     * Takes the low byteSize bytes of to. With bigEndian, result[0] is the most significant of
     * them: 258 with byteSize 2 gives {0x01,0x02}, or {0x02,0x01} little-endian. Above 4 bytes,
     * the int shift wraps modulo 32 and bytes repeat.
     */
    public static byte[] int2Bytes(int to, int byteSize, boolean bigEndian) {
        byte[] result = new byte[byteSize];
        for (int i = 0; i < byteSize; i++) {
            int index = bigEndian ? byteSize - i - 1 : i;
            int offset = index * 8;
            byte b = (byte) ((to >> offset) & 0xff);
            result[i] = b;
        }
        return result;
    }

    /**
     * Works like int2Bytes, but long shifts wrap modulo 64, so up to 8 bytes are distinct.
     */
    public static byte[] long2Bytes(long num, int byteSize, boolean bigEndian) {
        byte[] result = new byte[byteSize];
        for (int i = 0; i < byteSize; i++) {
            int index = bigEndian ? byteSize - i - 1 : i;
            int offset = index * 8;
            byte b = (byte) ((num >> offset) & 0xff);
            result[i] = b;
        }
        return result;
    }

    /**
     * Gives the same upper-case, space-terminated format as bytes2HexString, except that null
     * gives "" instead of throwing.
     */
    public static String printHexString(byte[] b) {
        if (b == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < b.length; i++) {
            String hex = Integer.toHexString(b[i] & 0xFF);
            if (hex.length() == 1) {
                hex = '0' + hex;
            }
            builder.append(hex.toUpperCase()).append(" ");
        }
        return builder.toString();
    }

    public static String timeToString(int year, int month, int day, int hour, int min, int sec) {
        // Only the year is unpadded; every other field is padded to two digits.
        return String.format(Locale.ENGLISH, "%d-%02d-%02d %02d:%02d:%02d", year, month, day, hour, min, sec);
    }

    /**
     * Reads the first four bytes big-endian as unsigned octets and ignores any extra bytes:
     * {0,0,1,2} gives 258. A first byte of 0x80 or more gives a negative int. Null or fewer than
     * four bytes gives 0.
     */
    public static int uInt32BytesToInt(byte[] uInt32) {
        if (uInt32 == null || uInt32.length < 4) {
            return 0;
        }
        return unit8Toint(uInt32[0]) << 24 |
                unit8Toint(uInt32[1]) << 16 |
                unit8Toint(uInt32[2]) << 8 |
                unit8Toint(uInt32[3]) << 0;
    }
}
