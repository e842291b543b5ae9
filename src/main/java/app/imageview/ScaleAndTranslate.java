/*
 * Pairs a mutable scale with a fixed translate point for view position calculations.
 */
package app.imageview;

import android.graphics.PointF;

public final class ScaleAndTranslate {
    public float scale;
    public final PointF translate;

    public ScaleAndTranslate(float scale, PointF translate) {
        this.scale = scale;
        this.translate = translate;
    }
}
