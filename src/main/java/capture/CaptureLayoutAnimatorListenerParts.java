package capture;

/*
 * Members that the compiled app had merged into capture.CaptureLayoutAnimatorListener and that are not the app's:
 * PictureSelector's own CaptureLayout/CaptureButton lambda bodies (they call its synthetic accessors and
 * obfuscated fields, which the served PictureSelector does not have). No app code builds a CaptureLayoutAnimatorListener. Kept
 * as they were; out of the build.
 */

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import com.luck.picture.lib.camera.view.CaptureLayout;

final class CaptureLayoutAnimatorListenerParts {
    /**
     * Kind 0 re-enables clicks on g and f after the animation; every other kind resets k's text
     * and makes it fully visible.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        switch (this.kind) {
            default: {
                this.layout.k.setText(CaptureLayout.f(this.layout));
                this.layout.k.setAlpha(1.0f);
                return;
            }
            case 0: 
        }
        this.layout.g.setClickable(true);
        this.layout.f.setClickable(true);
    }
}
