// Stand-in for the JieLi OTA SDK's JL_Log (com.jieli.jl_bt_ota, not served): the SDK's logger, on android.util.Log.
package com.jieli.jl_bt_ota.util;

import android.util.Log;

public class JL_Log {
    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}
