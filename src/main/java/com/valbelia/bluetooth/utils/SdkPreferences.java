/*
 * Stores a device address and a uni id in one private SharedPreferences file, writing
 * asynchronously with apply. Saving a null device stores an empty string, the same value
 * getAuthedDeviceAddress returns when nothing was saved, so "" means either case. getUniId instead
 * returns null when unset.
 */
package com.valbelia.bluetooth.utils;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

public class SdkPreferences {

    private static final String KEY_AUTHED_DEVICE_ADDRESS = "AuthedDeviceAddressKey";
    private static final String KEY_UNI_ID = "UniId";

    private static final String PREFS_NAME = "FunDoSDK";

    public static SharedPreferences getPrefs(Context context) {
        // Mode 0 is Context.MODE_PRIVATE.
        return context.getSharedPreferences(PREFS_NAME, 0);
    }

    public static void saveAuthedDevice(Context context, @Nullable BluetoothDevice device) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString(KEY_AUTHED_DEVICE_ADDRESS, device == null ? "" : device.getAddress()).apply();
    }

    public static void saveUniId(Context context, String uniId) {
        SharedPreferences prefs = getPrefs(context);
        prefs.edit().putString(KEY_UNI_ID, uniId).apply();
    }

    public static String getAuthedDeviceAddress(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(KEY_AUTHED_DEVICE_ADDRESS, "");
    }

    @Nullable
    public static String getUniId(Context context) {
        SharedPreferences prefs = getPrefs(context);
        return prefs.getString(KEY_UNI_ID, null);
    }
}
