/*
 * Builds and starts a zoom animation on a SubsamplingScaleImageView by filling a fresh
 * AnimationState in the view's V field and then asking the view to redraw. The constructors fix
 * the target scale and source point, and the public fields can be changed before start is called.
 */
package app.imageview;

import android.graphics.PointF;

import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class ScaleAnimationBuilder {

    public final float scale;
    public final PointF sourceCenter;
    public final PointF targetCenter;
    public long duration;
    public int easing;
    public int origin;
    public boolean interruptible;
    public boolean focusRelative;
    public final SubsamplingScaleImageView view;

    /**
     * Takes the target scale from the view's u and leaves targetCenter null, so start skips the
     * target-point correction.
     */
    public ScaleAnimationBuilder(SubsamplingScaleImageView view, PointF sourceCenter) {
        this.view = view;
        this.duration = 500;
        this.easing = 2;
        this.origin = 1;
        this.interruptible = true;
        this.focusRelative = true;
        this.scale = view.u;
        this.sourceCenter = sourceCenter;
        this.targetCenter = null;
    }

    public ScaleAnimationBuilder(SubsamplingScaleImageView view, float scale, PointF sourceCenter) {
        this.view = view;
        this.duration = 500;
        this.easing = 2;
        this.origin = 1;
        this.interruptible = true;
        this.focusRelative = true;
        this.scale = scale;
        this.sourceCenter = sourceCenter;
        this.targetCenter = null;
    }

    /**
     * Only this constructor sets targetCenter, which makes start recompute vFocusEnd.
     */
    public ScaleAnimationBuilder(SubsamplingScaleImageView view, float scale, PointF sourceCenter, PointF targetCenter) {
        this.view = view;
        this.duration = 500;
        this.easing = 2;
        this.origin = 1;
        this.interruptible = true;
        this.focusRelative = true;
        this.scale = scale;
        this.sourceCenter = sourceCenter;
        this.targetCenter = targetCenter;
    }

    /**
     * Starts the scale animation on the view.
     */
    public void start() {
        AnimationState anim = this.view.V;
        // Clamps the requested scale to at most i and at least m(); when m() exceeds i, i wins
        // because min is applied last.
        float finalScale = Math.min(this.view.i, Math.max(this.view.m(), scale));

        PointF targetSCenter;
        if (this.focusRelative) {
            PointF vTranslateEnd = view.w(sourceCenter.x, sourceCenter.y, finalScale);
            targetSCenter = new PointF();
            // Converts the centre of the padded area back through vTranslateEnd into source units,
            // and the half-width uses int division. With width 1000, no padding, vTranslateEnd.x =
            // -100 and finalScale 2, x becomes (500 + 100) / 2 = 300.
            targetSCenter.set((view.getPaddingLeft() + (view.getWidth() - view.getPaddingRight() - view.getPaddingLeft()) / 2 - vTranslateEnd.x) / finalScale, (view.getPaddingTop() + (view.getHeight() - view.getPaddingBottom() - view.getPaddingTop()) / 2 - vTranslateEnd.y) / finalScale);
        } else {
            targetSCenter = sourceCenter;
        }

        // A new AnimationState replaces whatever V held, so a running animation is dropped rather
        // than merged.
        this.view.V = new AnimationState();
        this.view.V.scaleStart = view.u;
        this.view.V.scaleEnd = finalScale;
        this.view.V.time = System.currentTimeMillis();
        this.view.V.sCenterEnd = targetSCenter;
        this.view.V.sCenterStart = view.getCenter();
        this.view.V.sCenterEndRequested = targetSCenter;
        this.view.V.vFocusStart = view.t(targetSCenter);
        this.view.V.vFocusEnd = new PointF(view.getPaddingLeft() + ((view.getWidth() - view.getPaddingRight() - view.getPaddingLeft()) / 2), view.getPaddingTop() + ((view.getHeight() - view.getPaddingBottom() - view.getPaddingTop()) / 2));
        this.view.V.duration = duration;
        this.view.V.interruptible = interruptible;
        this.view.V.easing = easing;
        this.view.V.origin = origin;
        this.view.V.time = System.currentTimeMillis();
        this.view.V.getClass();

        if (this.targetCenter != null) {
            // Keep the target point under the focus, shifted by whatever fitting to bounds changes
            PointF sCenterStart = this.view.V.sCenterStart;
            // This translate would put sCenterStart exactly on targetCenter at finalScale; with
            // targetCenter (400, 300), sCenterStart (100, 100) and scale 2 it is (200, 100).
            float vTranslateXStart = this.targetCenter.x - sCenterStart.x * finalScale;
            float vTranslateYStart = this.targetCenter.y - sCenterStart.y * finalScale;
            ScaleAndTranslate satEnd = new ScaleAndTranslate(finalScale, new PointF(vTranslateXStart, vTranslateYStart));
            this.view.k(true, satEnd);

            // Shifts the target point by however far k moved the translate: if k changes x from
            // 200 to 180, the end focus x moves from 400 to 380.
            float vFocusXEnd = satEnd.translate.x - vTranslateXStart + this.targetCenter.x;
            float vFocusYEnd = satEnd.translate.y - vTranslateYStart + this.targetCenter.y;
            this.view.V.vFocusEnd = new PointF(vFocusXEnd, vFocusYEnd);
        }

        this.view.invalidate();
    }

}
