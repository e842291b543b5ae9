/*
 * Stores a CaptureLayout and a types value, and declares no methods that read either field.
 */
package capture;

import com.luck.picture.lib.camera.view.CaptureLayout;

public final class CaptureLayoutClickListener {
    public final CaptureLayout layout;
    public final int types;

    public CaptureLayoutClickListener(CaptureLayout captureLayout, int n) {
        this.types = n;
        this.layout = captureLayout;
    }
}
