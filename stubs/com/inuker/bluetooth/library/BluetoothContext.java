// Stand-in for BluetoothKit (com.inuker.bluetooth, not served): the application context the library works with.
package com.inuker.bluetooth.library;

import android.content.Context;

public class BluetoothContext {
    private static Context context;

    public static void set(Context ctx) {
        context = ctx == null ? null : (ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx);
    }

    public static Context get() {
        return context;
    }
}
