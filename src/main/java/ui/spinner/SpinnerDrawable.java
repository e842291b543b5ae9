/*
 * Draws twelve rounded bars, 30 degrees apart, each with its own alpha, around the drawable's
 * center. A ValueAnimator drives a rotation value that is snapped to multiples of 30 and triggers
 * a redraw, so the pattern steps bar by bar instead of turning smoothly. start and stop attach and
 * detach this object as the update listener.
 */
package ui.spinner;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

/**
 * A simple single-color spinner. Use {@link PaintDrawable#setColor(int)} to update the color.
 *
 * <p>The shape is created by drawing the same rounded bar at different rotations.</p>
 */
public final class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public int cachedWidth = 0;
    public int cachedHeight = 0;

    public int rotation = 0;
    public final Path path;

    public final ValueAnimator animator;

    public SpinnerDrawable() {
        path = new Path();

        // Over each 10-second cycle the value climbs from 30 to 3600, about one full turn per
        // second; a null interpolator makes the climb linear.
        animator = ValueAnimator.ofInt(30, 3600);
        animator.setDuration(10_000);
        animator.setInterpolator(null);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public final void draw(final Canvas canvas) {
        final Rect bounds = getBounds();
        final int width = bounds.width();
        final int height = bounds.height();
        // The bar radius scales with width; for example, width 44 gives 44 / 22 = 2. It never
        // drops below 1 pixel.
        final float thickness = Math.max(1F, width / (12 * 2F - 2));

        // The bar path is rebuilt only when the bounds change, running from width - 5t to the
        // right edge at half height.
        if (cachedWidth != width || cachedHeight != height) {
            path.reset();
            path.addCircle(width - thickness, height / 2F, thickness, Path.Direction.CW);
            path.addRect(width - 5 * thickness, (height / 2F) - thickness, width - thickness, (height / 2F) + thickness, Path.Direction.CW);
            path.addCircle(width - 5 * thickness, height / 2F, thickness, Path.Direction.CW);
            cachedWidth = width;
            cachedHeight = height;
        }

        canvas.save();
        canvas.rotate(rotation, width / 2F, height / 2F);

        for (int i = 0; i < 12; i++) {
            paint.setAlpha((i + 5) * 17);
            canvas.rotate(30, width / 2F, height / 2F);
            canvas.drawPath(path, paint);
        }

        canvas.restore();
    }

    @Override
    public final boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public final void onAnimationUpdate(final ValueAnimator animation) {
        final int value = (int) animation.getAnimatedValue();
        // Integer division snaps the angle down; for example, 95 becomes 90.
        rotation = (value / 30) * 30;
        invalidateSelf();
    }

    @Override
    public final void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public final void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }
}
