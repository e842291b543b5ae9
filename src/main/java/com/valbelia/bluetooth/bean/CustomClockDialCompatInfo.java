/*
 * Immutable record of a watch's custom-dial support: a type code, two support flags, screen width
 * and height, and optional raw bytes. The constructor derives the screen shape from those bytes,
 * and getEncodedData turns them into URL-safe Base64 for toString.
 */
package com.valbelia.bluetooth.bean;

import android.util.Base64;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@Deprecated
public class CustomClockDialCompatInfo {
    public final int type;
    public final boolean supportCustomDial;
    @Deprecated
    public final boolean supportChangeBackground;
    public final int screenW;
    public final int screenH;

    @Nullable
    public final Boolean isCircleScreen;
    @Nullable
    public final byte[] data;

    public CustomClockDialCompatInfo() {
        // Gives a type of -1, no support, a 0x0 screen and no data, so isCircleScreen is null.
        this(-1);
    }

    public CustomClockDialCompatInfo(int type) {
        this(type, false, false, 0, 0);
    }

    public CustomClockDialCompatInfo(int type, boolean supportCustomDial, boolean supportChangeBackground, int screenW, int screenH) {
        this(type, supportCustomDial, supportChangeBackground, screenW, screenH, null);
    }

    public CustomClockDialCompatInfo(int type, boolean supportCustomDial, boolean supportChangeBackground, int screenW, int screenH, @Nullable byte[] data) {
        this.type = type;
        this.supportCustomDial = supportCustomDial;
        this.supportChangeBackground = supportChangeBackground;
        this.screenW = screenW;
        this.screenH = screenH;
        this.data = data;

        // bit 0 of byte 15 is clear for a circular screen
        if (data != null && data.length > 15) {
            // Needs at least 16 bytes; for example, data[15] = 0x02 gives true, 0x03 gives false,
            // and shorter data gives null.
            isCircleScreen = (data[15] & 1) == 0;
        } else {
            isCircleScreen = null;
        }
    }

    @NonNull
    public String getEncodedData() {
        byte[] data = this.data;
        // Returns an empty string for null or zero-length data; trim drops the line break Base64
        // appends, but breaks inside long output remain.
        return data != null && data.length != 0 ? Base64.encodeToString(data, Base64.URL_SAFE).trim() : "";
    }

    @NonNull
    @Override
    public String toString() {
        return "supportCustomDial=" + supportCustomDial + " supportChangeBackground=" + supportChangeBackground + " screen=" + screenW + "x" + screenH + " " + getEncodedData();
    }
}
