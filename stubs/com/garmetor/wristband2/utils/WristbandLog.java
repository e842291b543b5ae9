// Stand-in for the garmetor wristband2 watch SDK's log helper (the SDK's own class is not in the tree); only the members the SDK
// classes in src/main/java call: formats the message and writes it to the Android log.
package com.garmetor.wristband2.utils;

import android.util.Log;

public final class WristbandLog {
    private static final String TAG = "Wristband";

    private WristbandLog() {
    }

    public static void i(String format, Object... args) {
        Log.i(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void w(String format, Object... args) {
        Log.w(TAG, args.length == 0 ? format : String.format(format, args));
    }

    public static void w(Throwable t, String format, Object... args) {
        Log.w(TAG, args.length == 0 ? format : String.format(format, args), t);
    }
}
