// Stand-in for the KCT watch SDK's Utils (com.pelrorex.command, no registry serves it): the helpers KCTBluetoothCommand
// parses device replies with. Binary replies: big-endian numbers and a 6-byte time (year - 2000, month 1-12, day, hour,
// minute, second). Text replies: numbers and dates as strings, where a malformed value gives the caller's default.
// It also keeps the capabilities the device last reported (firmware and patch version, MTU, GPS type, weather protocol,
// flash transmit mode).
package com.pelrorex.command;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Location;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public final class Utils {
    public static final SimpleDateFormat DATE_TIME_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    public static final SimpleDateFormat DAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat BIRTHDAY_FORMAT = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    public static final SimpleDateFormat TIME_FORMAT = new SimpleDateFormat("HH:mm", Locale.ENGLISH);

    private static final String PREFERENCES = "kct_sdk";

    private static volatile int firmwareVersion = -1;
    private static volatile int firmwareBuild = -1;
    private static volatile int firmwareFlags = -1;
    private static volatile long patchVersion = -1L;
    private static volatile int defaultMtu = -1;
    private static volatile int gpsType = -1;
    private static volatile int weatherProtocol = -1;
    private static volatile int flashTransmitMode = -1;

    private Utils() {
    }

    // ---- device capabilities ----

    public static void setFirmwareVersion(int version, int build, int flags) {
        firmwareVersion = version;
        firmwareBuild = build;
        firmwareFlags = flags;
    }

    public static void setPatchVersion(long version) {
        patchVersion = version;
    }

    public static void setDefaultMtu(int mtu) {
        defaultMtu = mtu;
    }

    public static void setGpsType(int type) {
        gpsType = type;
    }

    public static void setWeatherProtocol(int protocol) {
        weatherProtocol = protocol;
    }

    public static void setFlashTransmitMode(int mode) {
        flashTransmitMode = mode;
    }

    public static int getFirmwareVersion() {
        return firmwareVersion;
    }

    public static long getPatchVersion() {
        return patchVersion;
    }

    public static int getDefaultMtu() {
        return defaultMtu;
    }

    public static int getGpsType() {
        return gpsType;
    }

    public static int getWeatherProtocol() {
        return weatherProtocol;
    }

    public static int getFlashTransmitMode() {
        return flashTransmitMode;
    }

    // ---- binary replies ----

    public static int readInt(byte[] data, int offset) {
        return ((data[offset] & 0xFF) << 24) | ((data[offset + 1] & 0xFF) << 16)
                | ((data[offset + 2] & 0xFF) << 8) | (data[offset + 3] & 0xFF);
    }

    public static int bytesToInt(byte[] data) {
        return readInt(data, 0);
    }

    public static float readFloat(byte[] data, int offset) {
        return Float.intBitsToFloat(readInt(data, offset));
    }

    public static float readFloatLittleEndian(byte[] data, int offset) {
        return Float.intBitsToFloat((data[offset] & 0xFF) | ((data[offset + 1] & 0xFF) << 8)
                | ((data[offset + 2] & 0xFF) << 16) | ((data[offset + 3] & 0xFF) << 24));
    }

    /** The 6-byte device time at offset: year - 2000, month (1-12), day, hour, minute, second. */
    public static Calendar readCalendar(byte[] data, int offset) {
        return toCalendar((data[offset] & 0xFF) + 2000, data[offset + 1] & 0xFF, data[offset + 2] & 0xFF,
                data[offset + 3] & 0xFF, data[offset + 4] & 0xFF, data[offset + 5] & 0xFF);
    }

    public static Calendar bytesToCalendar(byte[] data, int offset) {
        return readCalendar(data, offset);
    }

    public static Calendar parseCalendar(byte[] data, int offset) {
        return readCalendar(data, offset);
    }

    /** month is 1-12. */
    public static Calendar toCalendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    /** The weekdays set in a repeat byte: bit 0 is Monday ... bit 6 Sunday, as 1-7. */
    public static ArrayList<Integer> parseRepeat(byte repeat) {
        ArrayList<Integer> days = new ArrayList<>();
        for (int bit = 0; bit < 7; bit++) {
            if ((repeat & (1 << bit)) != 0) {
                days.add(bit + 1);
            }
        }
        return days;
    }

    public static String toHexString(byte[] data) {
        if (data == null) {
            return "null";
        }
        StringBuilder builder = new StringBuilder(data.length * 3);
        for (int i = 0; i < data.length; i++) {
            if (i > 0) {
                builder.append(' ');
            }
            builder.append(String.format(Locale.ENGLISH, "%02X", data[i] & 0xFF));
        }
        return builder.toString();
    }

    public static String formatBytes(byte[] data) {
        return toHexString(data);
    }

    // ---- text replies ----

    public static Integer parseInteger(String text) {
        return parseInteger(text, null);
    }

    public static Integer parseInteger(String text, Integer defaultValue) {
        try {
            return Integer.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Integer toInteger(String text) {
        return parseInteger(text, null);
    }

    public static Integer toInteger(String text, Integer defaultValue) {
        return parseInteger(text, defaultValue);
    }

    public static int parseInt(String text, int defaultValue) {
        Integer value = parseInteger(text, null);
        return value == null ? defaultValue : value;
    }

    public static Long parseLong(String text, Long defaultValue) {
        try {
            return Long.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Long toLong(String text, Long defaultValue) {
        return parseLong(text, defaultValue);
    }

    public static long parseLongValue(String text, long defaultValue) {
        Long value = parseLong(text, null);
        return value == null ? defaultValue : value;
    }

    public static Double toDouble(String text, Double defaultValue) {
        try {
            return Double.valueOf(text.trim());
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public static Double toDoubleOrNull(String text) {
        return toDouble(text, null);
    }

    public static double parseDouble(String text, double defaultValue) {
        Double value = toDouble(text, null);
        return value == null ? defaultValue : value;
    }

    /** A count (steps, seconds), or null when the text is no number. */
    public static Long parseCount(String text) {
        return parseLong(text, null);
    }

    /** An amount (distance, calories), or null when the text is no number. */
    public static Double parseAmount(String text) {
        return toDouble(text, null);
    }

    public static Float parseWeight(String text) {
        Double value = toDouble(text, null);
        return value == null ? null : value.floatValue();
    }

    /** The date in text by format, or null when it does not match. */
    public static Date parseDate(String text, SimpleDateFormat format) {
        if (text == null) {
            return null;
        }
        synchronized (format) {
            try {
                return format.parse(text.trim());
            } catch (ParseException e) {
                return null;
            }
        }
    }

    public static Date parseDateTime(String text, SimpleDateFormat format) {
        return parseDate(text, format);
    }

    // ---- derived values ----

    /** kcal from steps and body weight in kg (0.04 kcal per step per 70 kg). */
    public static float calculateCalorie(int steps, int weightKg) {
        return steps * weightKg * 0.04F / 70.0F;
    }

    /** km from steps and height in cm (stride = 0.415 x height). */
    public static float calculateDistance(int steps, int heightCm) {
        return steps * heightCm * 0.415F / 100000.0F;
    }

    /** A user value the SDK keeps (height in cm, weight in kg), or null when none was stored. */
    public static Object readPreference(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        return preferences.contains(key) ? preferences.getAll().get(key) : null;
    }

    public static Location createLocation(double latitude, double longitude) {
        Location location = new Location("kct");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    /** A location at time (ms), with an altitude when one is given. */
    public static Location createTimedLocation(Long time, double latitude, double longitude, Double altitude) {
        Location location = createLocation(latitude, longitude);
        if (time != null) {
            location.setTime(time);
        }
        if (altitude != null) {
            location.setAltitude(altitude);
        }
        return location;
    }
}
