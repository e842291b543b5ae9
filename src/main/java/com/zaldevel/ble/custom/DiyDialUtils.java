/*
 * Static entry points for custom dial work, each forwarding to DiyDialUtilsFather or, for
 * old-style parameters, DiyOldDialUtilsFather. Dial data and previews come back through the passed
 * callbacks, not return values. The MD5 helpers hash either raw bytes or a bitmap's PNG encoding,
 * giving digest bytes or a string from bytesToHexNoSpace. Two colour helpers pack clamped r,g,b
 * into a 0xRRGGBB int and split one back.
 */
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zaldevel.ble.bean.DiyWatchFaceConfigBean;
import com.zaldevel.ble.bean.diydial.NewDiyParamsBean;
import com.zaldevel.ble.bean.diydial.NewZhDiyDialBean;
import com.zaldevel.ble.bean.diydial.OldDiyParamsBean;
import com.zaldevel.ble.callback.DiyDialDataCallBack;
import com.zaldevel.ble.callback.DiyDialPreviewCallBack;
import com.zaldevel.ble.utils.BleUtils;

import java.io.ByteArrayOutputStream;

public class DiyDialUtils {

    public static DiyWatchFaceConfigBean getDefDiyWatchFaceConfig(String filePath) {
        return DiyDialUtilsFather.parseWatchFaceConfig(filePath);
    }


    public static void getSimpleNumberDiyDialData(Bitmap nowBitmap, Bitmap hCombine, String hTimeNames, byte[] bLayers, byte[] hFaceBytes, int n, int hbNamesTemp, int hrBackTemp, DiyWatchFaceConfigBean watchFaceConfigBean, String oldBinBytes, DiyDialDataCallBack callBack) {
        DiyDialUtilsFather.buildNumberDial(nowBitmap, hCombine, hTimeNames, bLayers, hFaceBytes, n, hbNamesTemp, hrBackTemp, watchFaceConfigBean, oldBinBytes, callBack);
    }


    public static void getSimplePointerDiyDialData(Bitmap nowBitmap, Bitmap hCombine, byte[] hMinutes, byte[] hHours, DiyWatchFaceConfigBean watchFaceConfigBean, String oldBinBytes, DiyDialDataCallBack callBack) {
        DiyDialUtilsFather.buildPointerDial(nowBitmap, hCombine, hMinutes, hHours, watchFaceConfigBean, oldBinBytes, callBack);
    }

    public static byte[] getDiyBitmapMd5Bytes(Bitmap bitmap) {
        return BleUtils.getBytesMD5(toPngBytes(bitmap));
    }

    /**
     * PNG is lossless, so the encoder ignores the quality of 100.
     */
    private static byte[] toPngBytes(Bitmap bitmap) {
        return compressBitmap(bitmap, Bitmap.CompressFormat.PNG, 100);
    }

    /**
     * A null bitmap gives null; otherwise the encoded bytes are collected in memory and returned.
     */
    private static byte[] compressBitmap(@Nullable Bitmap bitmap,
                                         @NonNull Bitmap.CompressFormat format, int quality) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(format, quality, bos);
        return bos.toByteArray();
    }

    /**
     * Hashes the same PNG bytes as getDiyBitmapMd5Bytes and returns the digest as a string rather
     * than bytes.
     */
    public static String getDiyBitmapMd5String(Bitmap bitmap) {
        return DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(toPngBytes(bitmap)));
    }

    public static String getDiyBinBytesMd5(byte[] bytes) {
        return DiyDialUtilsFather.bytesToHexNoSpace(BleUtils.getBytesMD5(bytes));
    }


    public static void getOldDiyDialData(OldDiyParamsBean nowBitmap, DiyDialDataCallBack callBack) {
        DiyOldDialUtilsFather.prepareDialData(nowBitmap, callBack);
    }

    public static void getOldPreviewBitmap(OldDiyParamsBean nowBitmap, DiyDialPreviewCallBack callBack) {
        DiyOldDialUtilsFather.generatePreview(nowBitmap, callBack);
    }

    public static NewZhDiyDialBean getZhDiyDialBeanByJson(String json) {
        return DiyDialUtilsFather.parseZhDiyDial(json);
    }


    public static void getNewDiyDialData(NewDiyParamsBean nowBitmap, DiyDialDataCallBack callBack) {
        DiyDialUtilsFather.generateDial(nowBitmap, callBack);
    }

    public static void getNewPreviewBitmap(NewDiyParamsBean nowBitmap, DiyDialPreviewCallBack callBack) {
        DiyDialUtilsFather.generatePreview(nowBitmap, callBack);
    }


    /**
     * Each channel is clamped to 8..255 before packing, so the smallest result is 0x080808. For
     * example r=0, g=300, b=128 becomes 8, 255, 128, packed as 0x08FF80, which is 589696.
     */
    public static int getRGBValueByColor(int r, int g, int b) {
        if (r < 8) {
            r = 8;
        }
        if (g < 8) {
            g = 8;
        }
        if (b < 8) {
            b = 8;
        }
        if (r > 255) {
            r = 255;
        }
        if (g > 255) {
            g = 255;
        }
        if (b > 255) {
            b = 255;
        }
        return ((r & 255) << 16) + ((g & 255) << 8) + (b & 255);
    }

    /**
     * Reverses the packing and ignores bits above 23: 0x08FF80 gives {8, 255, 128}.
     */
    public static int[] getColorByRGBValue(int rgbInt) {
        return new int[]{(rgbInt >> 16) & 255, (rgbInt >> 8) & 255, rgbInt & 255};
    }
}
