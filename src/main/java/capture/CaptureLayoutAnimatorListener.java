/*
 * Extends AnimatorListenerAdapter without overriding any callback, so every animator event gets
 * the adapter's empty default. The layout and kind are stored but not read here.
 */
package capture;

import android.animation.AnimatorListenerAdapter;
import com.luck.picture.lib.camera.view.CaptureLayout;

public final class CaptureLayoutAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final CaptureLayout layout;

    public CaptureLayoutAnimatorListener(CaptureLayout captureLayout, int n) {
        this.kind = n;
        this.layout = captureLayout;
    }
}
