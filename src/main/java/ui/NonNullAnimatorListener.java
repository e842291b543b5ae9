/*
 * Rejects a null animator when an animation starts, ends or repeats by throwing before passing the
 * call on to the adapter.
 */
package ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Animator listener that checks the animator is non-null before delegating.
 */

public final class NonNullAnimatorListener extends AnimatorListenerAdapter {
    
    @Override
    public final void onAnimationEnd(Animator animation) {
        // The string names the parameter in the thrown exception; the adapter's own callbacks are
        // empty, so this check is the method's only effect.
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        super.onAnimationEnd(animation);
    }
    
    @Override
    public final void onAnimationRepeat(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        super.onAnimationRepeat(animation);
    }
    
    @Override
    public final void onAnimationStart(Animator animation) {
        Intrinsics.checkParameterIsNotNull(animation, "animation");
        super.onAnimationStart(animation);
    }
}
