// Stand-in for the KCT watch SDK's CommandLog (com.pelrorex.command, no registry serves it): writes a tagged
// line with a parsed value to the Android log.
package com.pelrorex.command;

import android.util.Log;

public final class CommandLog {
    private static final String TAG = "KCTCommand";

    private CommandLog() {
    }

    public static void log(String message, Object value) {
        Log.d(TAG, message + String.valueOf(value));
    }
}
