package capture;

import android.animation.ValueAnimator;

import com.luck.picture.lib.camera.view.CaptureButton;

/**
 * Serves several animators on one CaptureButton; kind picks which animated Float field is written
 * on each frame, then the button is redrawn.
 */
public final class CaptureButtonAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final int kind;
    public final CaptureButton button;

    public CaptureButtonAnimatorUpdateListener(CaptureButton captureButton, int n) {
        this.kind = n;
        this.button = captureButton;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Kind 0 falls out of the switch and sets n; kind 1 and every other value set o. Keep that
        // fall-through if the cases are reordered.
        switch (this.kind) {
            default: {
                int n = CaptureButton.y;
                CaptureButton captureButton = this.button;
                captureButton.o = (Float)valueAnimator.getAnimatedValue();
                captureButton.invalidate();
                return;
            }
            case 1: {
                int n = CaptureButton.y;
                CaptureButton captureButton = this.button;
                captureButton.o = (Float)valueAnimator.getAnimatedValue();
                captureButton.invalidate();
                return;
            }
            case 0:
        }
        int n = CaptureButton.y;
        CaptureButton captureButton = this.button;
        captureButton.n = (Float)valueAnimator.getAnimatedValue();
        captureButton.invalidate();
    }
}
