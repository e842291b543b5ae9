/*
 * A runnable that, when run, halts an optional animated image and then moves the welcome activity
 * on by calling its navigateToNext. The action code selects a switch branch, but every action
 * value reaches the same steps: stop the drawable if there is one, then navigate.
 */
package com.dradanor.orunningplus.function.welcome;

import android.graphics.drawable.AnimatedImageDrawable;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationStopRunnable implements Runnable {
    public final int action;
    public final AnimatedImageDrawable drawable;
    public final WelcomeActivity activity;

    /**
     * The drawable may be null, while the activity must be non-null because run checks it before
     * navigating.
     */
    public AnimationStopRunnable(AnimatedImageDrawable drawable, WelcomeActivity activity, int action) {
        this.action = action;
        this.drawable = drawable;
        this.activity = activity;
    }

    @Override
    public final void run() {
        int action = this.action;
        AnimatedImageDrawable drawable = this.drawable;
        WelcomeActivity activity = this.activity;
        switch (action) {
            case 0:
                int defaultCode = WelcomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // When there is no drawable, navigation still happens, so the screen advances even
                // if no animation was shown.
                if (drawable != null) {
                    drawable.stop();
                }
                activity.navigateToNext();
                return;

            default:
                defaultCode = WelcomeActivity.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (drawable != null) {
                    drawable.stop();
                }
                activity.navigateToNext();
                return;
        }
    }
}
