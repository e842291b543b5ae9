/*
 * Forwards each ValueAnimator frame to one of two static ProgressBar update methods, chosen by an
 * integer fixed at construction, so one listener class can serve two different animations of the
 * same bar.
 */
package app.ui.progress;

import android.animation.ValueAnimator;

import com.dradanor.orunningplus.view.homeProgress.ProgressBar;

public final class ProgressBarAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final ProgressBar mCircle;
    /**
     * Selects the updater; set once in the constructor and read on every frame.
     */
    public final int mCase;

    public ProgressBarAnimatorListener(ProgressBar progressBar, int i) {
        this.mCase = i;
        this.mCircle = progressBar;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        int i = this.mCase;
        ProgressBar progressBar = this.mCircle;
        // 0 drives the progress update; every other value, not only 1, goes to the secondary
        // update.
        switch (i) {
            case 0:
                ProgressBar.updateFromProgressAnimator(progressBar, valueAnimator);
                return;
            default:
                ProgressBar.updateFromSecondaryAnimator(progressBar, valueAnimator);
                return;
        }
    }
}
