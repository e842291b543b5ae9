/*
 * A drawable animation callback whose start and end hooks only delegate to the
 * Animatable2.AnimationCallback base methods, so registering it adds no behaviour beyond the base
 * class.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public final class DrawableAnimationCallback extends Animatable2.AnimationCallback {
    public DrawableAnimationCallback() {
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationEnd(Drawable drawable) {
        super.onAnimationEnd(drawable);
    }

    @Override // android.graphics.drawable.Animatable2.AnimationCallback
    public final void onAnimationStart(Drawable drawable) {
        super.onAnimationStart(drawable);
    }
}
