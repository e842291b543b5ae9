/*
 * Holds a watch's face capabilities: series number, screen size, custom-face support, whether the
 * reported space is remaining rather than total, and the raw capability bytes.
 */
package com.obvelio.fundo.WatchFace;

import android.util.Base64;

public final class WatchFaceInfo {
    public final int seriesNumber;
    public final boolean supportCustomFace;
    public final int screenWidth;
    public final int screenHeight;
    public final Boolean isCircleScreen;
    public final boolean spaceRemaining;

    public final byte[] rawData;

    /**
     * Bare info for a series: no custom faces, a 0x0 screen, and no raw bytes, so the shape is
     * unknown; spaceRemaining is true.
     */
    public WatchFaceInfo(int seriesNumber) {
        this(seriesNumber, false, 0, 0, null, true);
    }

    public WatchFaceInfo(int seriesNumber, boolean supportCustomFace, int screenWidth, int screenHeight, byte[] rawData, boolean spaceRemaining) {
        this.seriesNumber = seriesNumber;
        this.supportCustomFace = supportCustomFace;
        this.screenWidth = screenWidth;
        this.screenHeight = screenHeight;
        this.rawData = rawData;
        // Shape comes from bit 0 of byte 15 and needs at least 16 bytes, otherwise it is null. A
        // clear bit means round, so 0x02 gives true and 0x03 gives false.
        if (rawData != null && rawData.length > 15) {
            this.isCircleScreen = (rawData[15] & 0x01) == 0;
        } else {
            this.isCircleScreen = null;
        }
        this.spaceRemaining = spaceRemaining;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();

        builder.append("seriesNumber=").append(this.seriesNumber).append(" ");
        builder.append("screen=").append(this.screenWidth).append("x").append(this.screenHeight).append(" ");
        builder.append("isCircleScreen=").append(this.isCircleScreen).append(" ");
        builder.append("supportCustomFace=").append(this.supportCustomFace).append(" ");
        builder.append("theSpaceInFeatureIsRemainingNotTotal=").append(this.spaceRemaining).append(" ");
        // Raw bytes are appended as URL-safe Base64, and trim drops the trailing newline the
        // encoder adds without NO_WRAP.
        builder.append(this.rawData == null || this.rawData.length == 0 ? "" : Base64.encodeToString(this.rawData, Base64.URL_SAFE).trim());

        return builder.toString();
    }
}
