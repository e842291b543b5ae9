package com.lorretra.sdk_mrd2019.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Stands in for the MRD watch SDK's utils.BitUtil (the SDK's utils package is missing from the
 * tree). Only the members the callers use; the packets are unsigned byte values held in int[].
 */
public final class BitUtil {

    private BitUtil() {
    }

    /** Big-endian unsigned value of the bytes (any length up to 8). */
    public static long bytesToLong(int[] bytes) {
        long value = 0L;
        for (int b : bytes) {
            value = (value << 8) | (b & 255);
        }
        return value;
    }

    /** Big-endian unsigned value of the bytes (2 or 3 of them). */
    public static int byte3ToInt(int[] bytes) {
        return (int) bytesToLong(bytes);
    }

    public static int doubleByteToInt(int high, int low) {
        return ((high & 255) << 8) | (low & 255);
    }

    public static int byteToInt(int b) {
        return b & 255;
    }

    /** Reads a BCD byte (0x23 -> 23). */
    public static int byteOr16int(int b) {
        return ((b & 255) >> 4) * 10 + (b & 15);
    }

    /** The BCD digits of the bytes, e.g. {0x12, 0x34} -> "1234". */
    public static String bcd2Str(int[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int b : bytes) {
            sb.append((b & 255) >> 4).append(b & 15);
        }
        return sb.toString();
    }

    /**
     * BCD date bytes yy MM dd [HH mm [ss]] to text: type 4 gives "yyyy-MM-dd", type 1
     * "yyyy-MM-dd HH:mm", type 0 every byte present ("yyyy-MM-dd HH:mm:ss").
     */
    public static String bytesToDate(int[] bytes, int type) {
        StringBuilder sb = new StringBuilder("20");
        int count = type == 4 ? Math.min(3, bytes.length) : type == 1 ? Math.min(5, bytes.length) : bytes.length;
        for (int i = 0; i < count; i++) {
            if (i == 1 || i == 2) {
                sb.append('-');
            } else if (i == 3) {
                sb.append(' ');
            } else if (i > 3) {
                sb.append(':');
            }
            sb.append(String.format(Locale.US, "%02d", byteOr16int(bytes[i])));
        }
        return sb.toString();
    }

    public static String getYMD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date);
    }

    /** The "yyyy-MM-dd" day moved by the given number of days. */
    public static String getCalculateDay(String day, int days) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(format.parse(day));
            calendar.add(Calendar.DAY_OF_MONTH, days);
            return format.format(calendar.getTime());
        } catch (ParseException e) {
            return day;
        }
    }

    public static String longToTime(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(millis));
    }

    public static String longToTimeHH(long millis) {
        return new SimpleDateFormat("HH", Locale.US).format(new Date(millis));
    }

    /** Milliseconds (as text) to a date in the given pattern, "yyyy-MM-dd HH:mm:ss" when empty. */
    public static String timeStamp2Date(String millis, String pattern) {
        if (pattern == null || pattern.isEmpty()) {
            pattern = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(Long.parseLong(millis)));
    }

    /** The 8 bits of the byte, most significant first. */
    public static String bitToString(int b) {
        String bits = Integer.toBinaryString(b & 255);
        return "00000000".substring(bits.length()) + bits;
    }

    public static String bitToString(int[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (int b : bytes) {
            sb.append(bitToString(b));
        }
        return sb.toString();
    }

    /** The 8 bits of the byte, most significant first: index 7 is bit 0. */
    public static byte[] getBitArray(int b) {
        byte[] array = new byte[8];
        for (int i = 7; i >= 0; i--) {
            array[i] = (byte) (b & 1);
            b >>= 1;
        }
        return array;
    }

    public static String toHexString(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 255));
        }
        return sb.toString();
    }

    public static String toHexString(int[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (int b : bytes) {
            sb.append(String.format(Locale.US, "%02X", b & 255));
        }
        return sb.toString();
    }
}
