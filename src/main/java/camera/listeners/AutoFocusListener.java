/*
 * Reports the camera's auto-focus result back to its CameraActivity: a successful focus hands the
 * same camera to configureParameters, while a failed one changes nothing.
 */
package camera.listeners;

import android.hardware.Camera;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import codes.CameraCodes;

import kotlin.jvm.internal.Intrinsics;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    /**
     * Set once by the constructor and read on every focus result.
     */
    public final CameraActivity activity;

    public AutoFocusListener(CameraActivity cameraActivity) {
        this.activity = cameraActivity;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        int code = CameraCodes.DEFAULT_CODE;
        CameraActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (success) {
            int state = CameraActivity.DEFAULT_STATE;
            activity.configureParameters(camera);
        }
    }
}
