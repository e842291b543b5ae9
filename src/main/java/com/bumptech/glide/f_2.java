/*
 * Static helpers for three separate jobs. formatVersion turns a packed int into dotted text
 * according to a numeric layout code. The getters and setters each read or write one key in the
 * SharedPrefUtils store. parseEirData walks a Bluetooth advertising payload record by record and
 * returns an EirData holding the service UUIDs and name it found. The methods keep no state of
 * their own: the preference methods share only the store, and a getter sees a setter's value only
 * when both use the same key string.
 */
package com.bumptech.glide;

import com.dradanor.orunningplus.utils.SharedPrefUtils;

import scan.EirData;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Locale;
import java.util.UUID;

/**
 * The app's helpers that the compiled app had placed under this name: the firmware version text,
 * stored settings, and the advertising data parser. The library internals merged in with them
 * (Glide's registry setup, kotlinx.coroutines symbols, Guava and Tink helpers) stand in f_2Parts.java.
 */
public abstract class f_2 {
    /* Formats the packed value as dotted numbers according to the given layout. */
    public static String formatVersion(int flag, int value, int layout) {
        String valueOf;
        // Any flag of zero or less skips the layout entirely and gives the plain decimal value.
        if (flag <= 0) {
            return String.valueOf(value);
        }
        if (layout == 1) {
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(value & 255), Integer.valueOf((value >> 8) & 255), Integer.valueOf((value >> 16) & 255), Integer.valueOf((value >> 24) & 255));
        } else if (layout == 2) {
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf((value >> 24) & 255), Integer.valueOf((value >> 16) & 255), Integer.valueOf((value >> 8) & 255), Integer.valueOf(value & 255));
        } else if (layout == 3) {
            // Layout 3 splits the bits into fields of 4, 8, 15 and 5 bits, starting at bits 0, 4,
            // 12 and 27, and prints them lowest field first.
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(value & 15), Integer.valueOf((value >> 4) & 255), Integer.valueOf((value >> 12) & 32767), Integer.valueOf((value >> 27) & 31));
        } else if (layout == 5) {
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf(value & 15), Integer.valueOf((value >> 4) & 255), Integer.valueOf((value >> 12) & 511), Integer.valueOf((value >> 21) & 2047));
        } else if (layout == 515) {
            // Layout 515 gives the same high-byte-first text as layout 2.
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf((value >> 24) & 255), Integer.valueOf((value >> 16) & 255), Integer.valueOf((value >> 8) & 255), Integer.valueOf(value & 255));
        } else if (layout == 4) {
            valueOf = String.valueOf(value);
        } else if (layout == 7) {
            valueOf = String.valueOf(value);
        } else if (layout == 514) {
            valueOf = String.format(Locale.US, "%d.%d.%d.%d", Integer.valueOf((value >> 8) & 255), Integer.valueOf(value & 255), Integer.valueOf((value >> 24) & 255), Integer.valueOf((value >> 16) & 255));
        } else {
            // Any layout code not listed falls back to plain decimal, as layouts 4 and 7 do.
            valueOf = String.valueOf(value);
        }
        return valueOf;
    }

    /**
     * Each getter reads one key and passes an explicit default as the second argument. Here that
     * default is 0L.
     */
    public static long getDeviceFunctionLong() {
        return SharedPrefUtils.getLong("oplayer_device_function_long", 0L);
    }

    public static int getSpecificModel() {
        return SharedPrefUtils.getInt("SPECIFIC_MODEL", 0);
    }

    public static int getSpecificModelFit() {
        return SharedPrefUtils.getInt("SPECIFIC_MODEL_FIT", 0);
    }

    public static int getMenstrualCycleSetting() {
        return SharedPrefUtils.getInt("MENSTRUAL_CYCLE_SETTING", 0);
    }

    public static String getFirstSelectedMode() {
        // This setting is stored as text, so its default is the string "0" rather than a number.
        return SharedPrefUtils.getString("first_selected_mode", "0");
    }

    public static long getTrainingStartTime() {
        return SharedPrefUtils.getLong("training_start_time", 0L);
    }

    /**
     * The key string must match, character for character, whatever writes this setting.
     */
    public static int getGoogleDriveSyncEveryDay() {
        return SharedPrefUtils.getInt("google_dirve_syn_every_day", 0);
    }

    /**
     * Unlike the other int settings, this one defaults to 2 rather than 0.
     */
    public static int getTimeFormatWeek() {
        return SharedPrefUtils.getInt("time_format_week", 2);
    }

    public static boolean isDeviceSupportHr() {
        return SharedPrefUtils.getBoolean("device_support_hr", false);
    }

    public static boolean isSupportFitPressure() {
        return SharedPrefUtils.getBoolean("support_fit_pressure", false);
    }

    public static boolean isCustomizationIc() {
        return SharedPrefUtils.getBoolean("customization_ic", false);
    }

    public static boolean isFirstWomensHealthButtonOpen() {
        return SharedPrefUtils.getBoolean("first_womens_health_button_open", false);
    }

    public static boolean isCloudTrack() {
        return SharedPrefUtils.getBoolean("cloud_track", false);
    }

    /**
     * Writes the same key that isDeviceSupportHr reads.
     */
    public static void setDeviceSupportHr(boolean deviceSupportHr) {
        SharedPrefUtils.putBoolean(deviceSupportHr, "device_support_hr");
    }

    /**
     * Writes only SPECIFIC_MODEL; the SPECIFIC_MODEL_FIT key read above is left unchanged.
     */
    public static void setSpecificModel(int specificModel) {
        SharedPrefUtils.putInt(specificModel, "SPECIFIC_MODEL");
    }

    public static void setMusicInfo(boolean state) {
        SharedPrefUtils.putBoolean(state, "music_info");
    }

    public static void setTheme(int theme) {
        SharedPrefUtils.putInt(theme, "THEME");
    }

    /* Parses advertising data: 16-bit (types 2/3) and 128-bit (types 6/7) service UUIDs and the complete local name (type 9). */
    public static EirData parseEirData(byte[] data) {
        // A null payload gives an empty UUID list and a null name instead of throwing.
        if (data == null) {
            return new EirData(new ArrayList(), null);
        }
        ArrayList arrayList = new ArrayList();
        // Little-endian order makes getShort and getLong read the multi-byte UUID fields in the
        // byte order used in the payload.
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        String name = null;
        // The loop stops once two or fewer bytes remain, since a record needs at least a length
        // byte, a type byte and some payload.
        while (buffer.remaining() > 2) {
            int length = buffer.get() & 0xFF;
            // Length counts the type byte plus the payload. A zero length ends the data. A length
            // larger than what is left means the record is cut short, so parsing stops and keeps
            // whatever was already collected.
            if (length == 0 || length > buffer.remaining()) {
                break;
            }
            byte type = buffer.get();
            if (type == 2 || type == 3) {
                while (length >= 2 && buffer.remaining() >= 2) {
                    // Each short becomes a full UUID on the standard Bluetooth base. For example,
                    // bytes 0D 18 read as 0x180D and give 0000180d-0000-1000-8000-00805f9b34fb.
                    // Formatter turns a negative Short into its unsigned 16-bit value for %x.
                    arrayList.add(UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", Short.valueOf(buffer.getShort()))));
                    length -= 2;
                }
            } else if (type != 6 && type != 7) {
                if (type != 9) {
                    // Other record types are skipped. The type byte is already read, so only
                    // length - 1 payload bytes are passed over.
                    buffer.position(buffer.position() + (length - 1));
                } else {
                    // The name payload is everything after the type byte, so a length of 1 gives
                    // an empty name. If a later type-9 record appears, it replaces the earlier
                    // name.
                    byte[] nameBytes = new byte[length - 1];
                    buffer.get(nameBytes);
                    try {
                        name = new String(nameBytes, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                while (length >= 16 && buffer.remaining() >= 16) {
                    // In little-endian order the least significant eight bytes come first, which
                    // is why the first long read becomes the UUID's low half.
                    long low = buffer.getLong();
                    long high = buffer.getLong();
                    arrayList.add(new UUID(high, low));
                    length -= 16;
                }
            }
        }
        return new EirData(arrayList, name);
    }
}
