package app.imageview;

import android.graphics.PointF;

import java.io.Serializable;

/**
 * Serializable snapshot of scale, centre and orientation; the centre is kept as two floats because
 * PointF is not Serializable.
 */
public final class ImageViewState implements Serializable {
    private float scale;
    private float centerX;
    private float centerY;
    private int orientation;

    public ImageViewState(float scale, PointF center, int orientation) {
        this.scale = scale;
        this.centerX = center.x;
        this.centerY = center.y;
        this.orientation = orientation;
    }

    /**
     * Builds a fresh PointF on each call, so callers cannot alter the stored centre.
     */
    public final PointF getCenter() {
        return new PointF(this.centerX, this.centerY);
    }

    public final int getOrientation() {
        return this.orientation;
    }

    public final float getScale() {
        return this.scale;
    }
}
