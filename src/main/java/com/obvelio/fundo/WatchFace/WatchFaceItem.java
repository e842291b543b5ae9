package com.obvelio.fundo.WatchFace;

/**
 * One watch face of the dial store for the connected watch: its id, name, extra info, size, file
 * size, shape and whether its background can be switched or several backgrounds are allowed.
 */
public final class WatchFaceItem {
    public final int dialId;
    public final String name;
    public final String extraInfo;
    public final int width;
    public final int height;
    public final long dialFileSize;
    public final boolean isCircle;
    public final boolean supportSwitchBg;
    public final boolean supportMultiBg;

    public WatchFaceItem(int dialId, String name, String extraInfo, int width, int height, long dialFileSize, boolean isCircle, boolean supportSwitchBg, boolean supportMultiBg) {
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

    @Override
    public String toString() {
        return "WatchFaceItem{dialId=" + dialId + ", name='" + name + "', extraInfo='" + extraInfo + "', width=" + width + ", height=" + height
                + ", dialFileSize=" + dialFileSize + ", isCircle=" + isCircle + ", supportSwitchBg=" + supportSwitchBg + ", supportMultiBg=" + supportMultiBg + "}";
    }
}
