/*
 * A static wrapper over one private SharedPreferences file. Each getter reads one key with the
 * caller's default, and each saver writes one key through its own editor.
 */
package com.evmero.protocol.shareprence;

import android.content.Context;
import android.content.SharedPreferences;

/** The evmero SDK's SharedPreferences file; VpSpGetUtil reads and VpSpSaveUtil writes it. */
public final class SpUtil {
    static final String FILE = "vp_sp_data";

    private SpUtil() {
    }

    /**
     * The file is looked up again on every call, and a null context throws NullPointerException
     * here.
     */
    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /**
     * If a key was saved under another type, getInt throws ClassCastException, so each key must
     * always keep one type.
     */
    public static int getInt(Context context, String key, int defaultValue) {
        return prefs(context).getInt(key, defaultValue);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void saveString(Context context, String key, String value) {
        // apply() updates the in-memory copy at once and writes to disk in the background, so a
        // get right after sees the new value, but a process crash can lose the write.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void saveInt(Context context, String key, int value) {
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
