/*
 * Immutable pair of a face id and whether that face accepts a custom background; for id 7,
 * toString gives "faceId=7 supportChangeBackground=true".
 */
package com.obvelio.fundo.WatchFace;

public final class WatchFaceId {
    public final int faceId;
    public final boolean supportChangeBackground;

    public WatchFaceId(int faceId, boolean supportChangeBackground) {
        this.faceId = faceId;
        this.supportChangeBackground = supportChangeBackground;
    }

    @Override
    public final String toString() {
        return "faceId=" + this.faceId + " supportChangeBackground=" + this.supportChangeBackground;
    }
}
