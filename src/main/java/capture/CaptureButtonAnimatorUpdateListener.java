/*
 * Holds a CaptureButton and a kind value, but declares no methods, so neither field is read here.
 */
package capture;

import com.luck.picture.lib.camera.view.CaptureButton;

public final class CaptureButtonAnimatorUpdateListener {
    public final int kind;
    public final CaptureButton button;

    public CaptureButtonAnimatorUpdateListener(CaptureButton captureButton, int n) {
        this.kind = n;
        this.button = captureButton;
    }
}
