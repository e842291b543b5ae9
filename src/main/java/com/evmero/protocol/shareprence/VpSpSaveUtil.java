/*
 * A lazily created singleton that saves watch-reported flags, the device name and function-query
 * replies through SpUtil, under SputilVari keys. The first call to getVpSpVariInstance fixes the
 * application context that every later save uses.
 */
package com.evmero.protocol.shareprence;

import android.content.Context;

import com.google.gson.Gson;

/** Writes what the evmero watch reports into the SDK's preferences, under the keys VpSpGetUtil reads. */
public class VpSpSaveUtil {
    private static volatile VpSpSaveUtil instance;
    private static Context appContext;

    private VpSpSaveUtil() {
    }

    /**
     * Uses double-checked locking on the volatile instance. The context passed on later calls is
     * ignored, and a null context on the first call throws.
     */
    public static VpSpSaveUtil getVpSpVariInstance(Context context) {
        if (instance == null) {
            synchronized (VpSpSaveUtil.class) {
                if (instance == null) {
                    // Storing the application context rather than the caller's means an Activity
                    // passed in is not kept alive for the life of the process.
                    appContext = context.getApplicationContext();
                    instance = new VpSpSaveUtil();
                }
            }
        }
        return instance;
    }

    public void saveDetectBp(boolean detecting) {
        SpUtil.saveBoolean(appContext, SputilVari.IS_DETECTING_BP, detecting);
    }

    public void saveDeviceName(String name) {
        SpUtil.saveString(appContext, SputilVari.INFO_DEVICE_NAME, name);
    }

    public void saveSPOH2LowRemain(boolean open) {
        SpUtil.saveBoolean(appContext, SputilVari.IS_OPEN_SPOH2_LOW_REMAIN, open);
    }

    public void saveBloodGlucoseAdjustingSwitch(boolean open) {
        SpUtil.saveBoolean(appContext, SputilVari.IS_OPEN_BLOOD_GLUCOSE_ADJUSTING, open);
    }

    /** Keeps the reply of a function query (0xA1, 0xA7, 0xAD, 0xB8) as JSON under its code. */
    private void saveFunction(String code, Object data) {
        // A null data is saved as an empty string rather than removed, so a reader finds the key
        // present with an empty value. Each call builds a new Gson.
        SpUtil.saveString(appContext, SputilVari.INFO_DEVICE_FUNCTION_PREFIX + code, data == null ? "" : new Gson().toJson(data));
    }

    public void saveDeviceFunctionA1(Object data) {
        saveFunction("a1", data);
    }

    public void saveDeviceFunctionA7(Object data) {
        saveFunction("a7", data);
    }

    public void saveDeviceFunctionAD1(Object data) {
        saveFunction("ad1", data);
    }

    public void saveDeviceFunctionAD2(Object data) {
        saveFunction("ad2", data);
    }

    public void saveDeviceFunctionB8(Object data) {
        saveFunction("b8", data);
    }
}
