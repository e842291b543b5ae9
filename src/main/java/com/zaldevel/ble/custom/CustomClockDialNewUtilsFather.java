/*
 * Turns a custom dial source blob plus a background and a foreground bitmap into dial bytes,
 * picking a builder by the blob's first byte, and hands the bytes to a DialDataCallBack. Versions
 * 1, 2 and 255 are built on the calling thread and reported before the method returns. Version 3
 * is built on the ThreadPoolManager pool and reported later on the main thread through the
 * CustomClockDialNewUtilsFather$1 runnable. Missing bitmaps or an unknown version report null, and
 * a null callback is tolerated everywhere.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.zaldevel.ble.BleLog;
import com.zaldevel.ble.ThreadPoolManager;
import com.zaldevel.ble.callback.DialDataCallBack;
import com.zaldevel.ble.custom.colckvff.VersionFFCustomDialUtils;

public class CustomClockDialNewUtilsFather {
    private static final String TAG = "CustomClockDialNewUtilsFather";

    public static String getTag() {
        return TAG;
    }

    public static void generateDialData(boolean using_ml_kit, byte[] source_data, int w, int h, int zip_degree,
                                        Bitmap bg, Bitmap foreground, DialDataCallBack
                                                dialDataCallBack) {
        // This check runs before source_data is touched, so a missing bitmap reports null even if
        // the blob is null.
        if ((bg == null || foreground == null)) {
            if (dialDataCallBack != null) {
                dialDataCallBack.onDialData(null);
            }
            return;
        }
        // From here on source_data must be non-null and non-empty, since its length is logged and
        // its first byte is read below.
        BleLog.logWarn(TAG, "source_data = " + source_data.length);
        BleLog.logWarn(TAG, "getNewCustomClockDialData source_data len = " + source_data.length);
        // Dimensions and zip_degree are raised to at least 8; for example, w = 4 and zip_degree =
        // 0 both become 8, while larger values pass through unchanged.
        if (w < 8) w = 8;
        if (h < 8) h = 8;
        if (zip_degree < 8) zip_degree = 8;
        // Masking with 0xFF reads the byte as unsigned, so a first byte of 0xFF gives 255 rather
        // than -1, which is what lets case 255 match.
        int version = 0xFF & source_data[0];
        BleLog.logWarn(TAG, "getNewCustomClockDialData version = " + version);
        switch (version) {
            case 1:
                byte[] bytes = HandleUtilsV1.parseDialData(using_ml_kit, source_data, w, h, zip_degree,
                        bg, foreground);
                BleLog.logDebug(TAG, "HandleUtilsV1");
                if (dialDataCallBack != null) dialDataCallBack.onDialData(bytes);
                break;
            case 2:
                byte[] v2Bytes = HandleUtilsV2.parseDialData(using_ml_kit, source_data, w, h, zip_degree,
                        bg, foreground);
                BleLog.logDebug(TAG, "HandleUtilsV2");
                if (dialDataCallBack != null) dialDataCallBack.onDialData(v2Bytes);
                break;
            case 3:
                // V3 在后台线程生成，结果回到主线程回调
                Handler handler = new Handler(Looper.getMainLooper());
                // The method returns right after queuing the task, so for version 3 the callback
                // has not fired yet when generateDialData returns.
                ThreadPoolManager.getInstance().execute(new CustomClockDialNewUtilsFather$1(source_data, w, h,
                        zip_degree, bg, foreground, handler, dialDataCallBack));
                break;
            case 255:
                byte[] v255Bytes = VersionFFCustomDialUtils.INSTANCE.toDialFile((bg),
                        foreground, w,
                        h, zip_degree, source_data);
                if (dialDataCallBack != null) dialDataCallBack.onDialData(v255Bytes);
                break;
            default:
                // Versions 0, 4 or any other value without a case report null.
                if (dialDataCallBack != null) dialDataCallBack.onDialData(null);
                break;
        }
    }
}
