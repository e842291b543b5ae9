/*
 * Public static entry points for custom dial work that forward to other helpers. Bitmap resizing
 * and preview building go to MyCustomClockUtils, and dial byte generation goes to the inherited
 * generateDialData. That method may deliver its callback before returning or later on the main
 * thread, depending on the data's version byte.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;

import com.zaldevel.ble.callback.DialDataCallBack;

public class CustomClockDialNewUtils extends CustomClockDialNewUtilsFather {

    public static Bitmap resizeBitmap(Bitmap source_bitmap, int w, int h, int zip_degree) {
        return MyCustomClockUtils.resizeBitmap(source_bitmap, w, h, zip_degree);
    }

    public static Bitmap buildDialBitmap(byte[] source_bat_data, int w, int h, int zip_degree, Bitmap bg, Bitmap wall_paper) {
        return MyCustomClockUtils.buildDialBitmap(source_bat_data, w, h, zip_degree, bg, wall_paper);
    }

    /**
     * Alias of buildDialBitmap with identical arguments and result.
     */
    public static Bitmap createEffectBitmap(byte[] source_bat_data, int w, int h, int zip_degree, Bitmap bg, Bitmap wall_paper) {
        return buildDialBitmap(source_bat_data, w, h, zip_degree, bg, wall_paper);
    }

    /**
     * Alias of resizeBitmap with identical arguments and result.
     */
    public static Bitmap createTextBitmap(Bitmap source_bitmap, int w, int h, int zip_degree) {
        return resizeBitmap(source_bitmap, w, h, zip_degree);
    }

    /**
     * Passes through createDialData to generateDialData unchanged, so both names behave the same,
     * including when the callback fires.
     */
    public static void buildDialData(boolean using_ml_kit, byte[] source_data, int w, int h, int zip_degree, Bitmap bg, Bitmap foreground, DialDataCallBack bitmap) {
        createDialData(using_ml_kit, source_data, w, h, zip_degree, bg, foreground, bitmap);
    }

    public static void createDialData(boolean using_ml_kit, byte[] source_data, int w, int h, int zip_degree, Bitmap bg, Bitmap foreground, DialDataCallBack bitmap) {
        generateDialData(using_ml_kit, source_data, w, h, zip_degree, bg, foreground, bitmap);
    }
}
