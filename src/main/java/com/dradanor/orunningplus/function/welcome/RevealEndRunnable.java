/*
 * Runs when the welcome reveal is done: it stops both the object animator and the circular reveal
 * animator, then moves the welcome activity on through navigateToNext. Both variant values run the
 * same steps, so the variant does not change the outcome.
 */
package com.dradanor.orunningplus.function.welcome;

import android.animation.Animator;
import android.animation.ObjectAnimator;

import kotlin.jvm.internal.Intrinsics;

public final class RevealEndRunnable implements Runnable {
    public final int variant;
    public final ObjectAnimator objectAnimator;
    public final Animator circularReveal;
    public final WelcomeActivity activity;

    public RevealEndRunnable(ObjectAnimator objectAnimator, Animator animator, WelcomeActivity welcomeActivity, int i) {
        this.variant = i;
        this.objectAnimator = objectAnimator;
        circularReveal = animator;
        activity = welcomeActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.variant;
        ObjectAnimator objectAnimator = this.objectAnimator;
        WelcomeActivity welcomeActivity = this.activity;
        Animator animator = this.circularReveal;
        switch (i) {
            case 0: {
                int defaultCode = WelcomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(animator, "$mCircularReveal");
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                // end() jumps each animator to its final values before cancel(), so views are left
                // in their end state rather than mid-animation.
                objectAnimator.end();
                objectAnimator.cancel();
                animator.end();
                animator.cancel();
                // Navigation comes last, after both animators have been stopped.
                welcomeActivity.navigateToNext();
                return;
            }
            default: {
                int defaultCode = WelcomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(animator, "$mCircularReveal");
                Intrinsics.checkNotNullParameter(welcomeActivity, "this$0");
                objectAnimator.end();
                objectAnimator.cancel();
                animator.end();
                animator.cancel();
                welcomeActivity.navigateToNext();
                return;
            }
        }
    }
}
