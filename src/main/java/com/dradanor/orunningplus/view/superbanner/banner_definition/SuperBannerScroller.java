package com.dradanor.orunningplus.view.superbanner.banner_definition;

import android.content.Context;
import android.widget.Scroller;

import app.popup.ScrollInterpolator;

/**
 * The scroller of the banner's pager: page changes run for a set duration with a decelerating curve.
 */
public class SuperBannerScroller extends Scroller {

    private int duration = 1000;

    public SuperBannerScroller(Context context) {
        super(context, new ScrollInterpolator(1));
    }

    /** The curve: a cubic ease-out, (x-1)^3+1. */
    public static float interpolate(float x) {
        x -= 1.0f;
        return x * x * x + 1.0f;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
        super.startScroll(startX, startY, dx, dy, duration);
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy) {
        super.startScroll(startX, startY, dx, dy, duration);
    }
}
