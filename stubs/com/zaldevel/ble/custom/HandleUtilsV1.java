// Stand-in for the ZH watch SDK's builder of version-1 custom dial files (com.zaldevel.ble.custom.HandleUtilsV1,
// missing from the tree's SDK part). Without the SDK's version-1 format it builds the picture the way the
// version-0xFF stand-in does (foreground over background at w x h, RGB565 after the template); ML Kit is not used.
package com.zaldevel.ble.custom;

import android.graphics.Bitmap;

import com.zaldevel.ble.custom.colckvff.VersionFFCustomDialUtils;

class HandleUtilsV1 {

    /** Null when a bitmap or the template is missing. */
    public static byte[] parseDialData(boolean usingMlKit, byte[] sourceData, int w, int h, int zipDegree,
                                       Bitmap bg, Bitmap foreground) {
        return VersionFFCustomDialUtils.INSTANCE.toDialFile(bg, foreground, w, h, zipDegree, sourceData);
    }
}
