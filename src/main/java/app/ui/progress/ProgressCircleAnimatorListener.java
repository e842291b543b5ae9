/*
 * Forwards each ValueAnimator frame to one of three static ProgressCircle update methods, picked
 * by an integer fixed at construction, so one listener class serves the circle's progress,
 * secondary and tertiary animations.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressCircle;

public final class ProgressCircleAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressCircle mCircle;
    /**
     * Selects the updater; set once in the constructor and never changed.
     */
    public final int mCase;

    public ProgressCircleAnimatorListener(ProgressCircle progressCircle, int i) {
        this.mCase = i;
        this.mCircle = progressCircle;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mCase;
        ProgressCircle progressCircle = this.mCircle;
        // 0 selects progress and 1 secondary; any other value, including negatives, falls to the
        // tertiary update.
        switch (i) {
            case 0:
                ProgressCircle.updateFromProgressAnimator(progressCircle, valueAnimator);
                return;
            case 1:
                ProgressCircle.updateFromSecondaryAnimator(progressCircle, valueAnimator);
                return;
            default:
                ProgressCircle.updateFromTertiaryAnimator(progressCircle, valueAnimator);
                return;
        }
    }
}
