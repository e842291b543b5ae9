/*
 * Immutable description of one custom clock dial: its ID, name, pixel size, file size, shape and
 * background switching flags, plus a free-form extra string. All values are set once in the
 * constructor and only read afterwards, and toString gives a one-line log form.
 */
package com.valbelia.bluetooth.bean;

import androidx.annotation.NonNull;

/**
 * Custom dial item
 */
@Deprecated
public class CustomClockDialItem {

    public final int dialId;
    /** Dial name */
    public final String name;
    /** Supplemental string */
    public final String extraInfo;
    /** Dial width */
    public final int width;
    /** Dial height */
    public final int height;
    /** Dial file size */
    public final long dialFileSize;
    /** Whether the dial is round */
    public final boolean isCircle;
    /** Whether to support changing background */
    public final boolean supportSwitchBg;
    public final boolean supportMultiBg;

    public CustomClockDialItem(int dialId,
                               String name,
                               String extraInfo,
                               int width,
                               int height,
                               long dialFileSize,
                               boolean isCircle,
                               boolean supportSwitchBg,
                               boolean supportMultiBg) {
        this.dialId = dialId;
        this.name = name;
        this.extraInfo = extraInfo;
        this.width = width;
        this.height = height;
        this.dialFileSize = dialFileSize;
        this.isCircle = isCircle;
        this.supportSwitchBg = supportSwitchBg;
        this.supportMultiBg = supportMultiBg;
    }

    @NonNull
    @Override
    public String toString() {
        // Fields are joined with single spaces as key=value pairs, with extraInfo appended last
        // without a key. A null name or extraInfo prints as the text null, and a 240 by 240 dial
        // shows as WxH=240x240.
        return "dialId=" + dialId
                + " name=" + name
                + " WxH=" + width + "x" + height
                + " dialFileSize=" + dialFileSize
                + " isCircle=" + isCircle
                + " supportSwitchBg=" + supportSwitchBg
                + " supportMultiBg=" + supportMultiBg
                + " " + extraInfo;
    }
}
