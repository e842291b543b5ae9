package capture;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.luck.picture.lib.camera.view.CaptureLayout;

public final class CaptureLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CaptureLayout layout;

    public CaptureLayoutAnimatorListener(CaptureLayout captureLayout, int n) {
        this.kind = n;
        this.layout = captureLayout;
    }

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
