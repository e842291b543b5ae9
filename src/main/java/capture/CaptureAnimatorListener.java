/*
 * Shares one AnimatorListenerAdapter across three behaviours, chosen by kind, and casts the target
 * to match. Kinds 0 and 1 treat it as a CaptureButton, and every other kind treats it as a
 * ViewAnimationState. Kind 0, on start, notifies the button's listener through r() and sets its
 * state field a to 5. Kind 1, on end, either moves state 3 to 4 and starts animator x, or resets
 * the state to 1. Other kinds start a second animator that collapses the view's height.
 */
package capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import animation.ViewAnimationState;
import animation.ViewHeightAnimatorListener;
import animation.ViewHeightUpdateListener;

import com.luck.picture.lib.camera.view.CaptureButton;

import com.luck.picture.lib.tools.DoubleUtils;

public final class CaptureAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    /**
     * Its real type must match kind, or the cast in the callbacks throws ClassCastException.
     */
    public final Object target;

    public CaptureAnimatorListener(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.kind) {
            case 0:
                super.onAnimationEnd(animator);
                return;
            case 1: {
                super.onAnimationEnd(animator);
                // When DoubleUtils.isFastDoubleClick() is true the end of this animation changes no state.
                if (!DoubleUtils.isFastDoubleClick()) {
                    CaptureButton captureButton = (CaptureButton)this.target;
                    // Only state 3 goes on to 4 and starts the follow-up animator x. Any other
                    // state is set back to 1.
                    if (captureButton.a == 3) {
                        rc.b listener = captureButton.w;
                        // The button's listener is optional, so a null listener only skips the
                        // notification and the state change still happens.
                        if (listener != null) {
                            listener.i();
                        }
                        captureButton.a = 4;
                        captureButton.x.start();
                    } else {
                        captureButton.a = 1;
                    }
                }
                return;
            }
            default: {
                // shrink the view's height down to 1 pixel
                ViewAnimationState state = (ViewAnimationState)this.target;
                View view = state.view;
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                // The current height is read once. With a height of 300, the animator runs from
                // 300 down to 1 over state.duration.
                int n = view.getHeight();
                ValueAnimator heightAnimator = ValueAnimator.ofInt(n, 1).setDuration(state.duration);
                // The end listener receives the layout params and the starting height n. The
                // update listener below receives the same params to apply each animated value.
                heightAnimator.addListener(new ViewHeightAnimatorListener(state, layoutParams, n));
                heightAnimator.addUpdateListener(new ViewHeightUpdateListener(state, layoutParams));
                heightAnimator.start();
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.kind) {
            case 0: {
                super.onAnimationStart(animator);
                CaptureButton captureButton = (CaptureButton)this.target;
                rc.b listener = captureButton.w;
                if (listener != null) {
                    listener.r();
                }
                // The state is set to 5 after the listener is notified, so r() still sees the
                // earlier state value.
                captureButton.a = 5;
                return;
            }
            default:
                super.onAnimationStart(animator);
                return;
        }
    }
}
