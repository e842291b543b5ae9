package capture;

/*
 * Members that the compiled app had merged into capture.CaptureButtonAnimatorUpdateListener and that are not the app's:
 * PictureSelector's own CaptureLayout/CaptureButton lambda bodies (they call its synthetic accessors and
 * obfuscated fields, which the served PictureSelector does not have). No app code builds a CaptureButtonAnimatorUpdateListener. Kept
 * as they were; out of the build.
 */

import android.animation.ValueAnimator;
import com.luck.picture.lib.camera.view.CaptureButton;

final class CaptureButtonAnimatorUpdateListenerParts {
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
