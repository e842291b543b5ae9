package com.bumptech.glide;

import android.util.Log;

/**
 * The log of the DFU/OTA SDK code under this obfuscated name; the methods with a flag write only
 * when it is true.
 */
public final class e_2 {
    private static final String TAG = "BleSdk";

    private e_2() {
    }

    /**
     * The letter a contact name is listed under: the first letter of the name in Latin script,
     * so a Chinese name gives the initial of its pinyin ("张" gives "z"); other names give their
     * first character, an empty name "".
     */
    public static String latinInitial(String name) {
        if (name == null || name.isEmpty()) {
            return "";
        }
        String first = name.substring(0, 1);
        try {
            String latin = android.icu.text.Transliterator.getInstance("Han-Latin; Latin-ASCII").transliterate(first);
            if (latin != null && !latin.isEmpty()) {
                return latin.substring(0, 1);
            }
        } catch (RuntimeException e) {
            Log.w(TAG, "transliterate " + first + ": " + e);
        }
        return first;
    }

    /**
     * The one permission the permission checks still look at while no watch is connected: the
     * first of read media images, read external storage, Bluetooth and Bluetooth connect whose
     * flag in d is off. Empty while a watch is connected, when the screens check their full list.
     */
    public static java.util.List<String> permissionsToCheck() {
        java.util.List<String> list = new java.util.ArrayList<>();
        if (com.dradanor.orunningplus.realmUpdate.RealmUpdateManager.getInstance().isConnected()) {
            return list;
        }
        if (!d.n) {
            list.add("android.permission.READ_MEDIA_IMAGES");
        } else if (!d.p) {
            list.add("android.permission.READ_EXTERNAL_STORAGE");
        } else if (!d.r) {
            list.add("android.permission.BLUETOOTH");
        } else if (!d.m) {
            list.add("android.permission.BLUETOOTH_CONNECT");
        }
        return list;
    }

    public static void verbose(String message, boolean enabled) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    public static void warn(String message, boolean enabled) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void error(String message, boolean enabled) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
