// Stand-in for MPAndroidChart (not served): grows the drawn data from 0 to 1 along x or y over a duration.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    private float phaseX = 1f;
    private float phaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public float getPhaseX() { return phaseX; }

    public void setPhaseX(float phase) { phaseX = Math.max(0f, Math.min(1f, phase)); }

    public float getPhaseY() { return phaseY; }

    public void setPhaseY(float phase) { phaseY = Math.max(0f, Math.min(1f, phase)); }

    public void animateX(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> {
            phaseX = (Float) v.getAnimatedValue();
            if (listener != null) listener.onAnimationUpdate(v);
        });
        a.start();
    }

    public void animateY(int durationMillis) {
        ValueAnimator a = ValueAnimator.ofFloat(0f, 1f);
        a.setDuration(durationMillis);
        a.addUpdateListener(v -> {
            phaseY = (Float) v.getAnimatedValue();
            if (listener != null) listener.onAnimationUpdate(v);
        });
        a.start();
    }
}
