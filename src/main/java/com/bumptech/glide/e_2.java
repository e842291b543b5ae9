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

    public static void X(String message, boolean enabled) {
        if (enabled) {
            Log.v(TAG, message);
        }
    }

    public static void Y(String message) {
        Log.d(TAG, message);
    }

    public static void j(String message) {
        Log.i(TAG, message);
    }

    public static void Z(String message) {
        Log.w(TAG, message);
    }

    public static void k(String message, boolean enabled) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public static void n(String message) {
        Log.e(TAG, message);
    }

    public static void a0(String message, boolean enabled) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }
}
