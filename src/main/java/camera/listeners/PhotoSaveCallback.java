/*
 * Takes the picture bytes the camera delivers after a capture and starts a new thread running
 * TaskRunnable kind 23 with those bytes and the activity, so the callback returns at once without
 * touching the data itself.
 */
package camera.listeners;

import android.hardware.Camera;

import com.dradanor.orunningplus.function.camera.CameraActivity;

import app.task.TaskRunnable;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoSaveCallback implements Camera.PictureCallback {
    public final CameraActivity activity;

    public PhotoSaveCallback(CameraActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPictureTaken(byte[] bytes, Camera camera) {
        int state = CameraActivity.DEFAULT_STATE;
        CameraActivity cameraActivity = this.activity;
        Intrinsics.checkNotNullParameter(cameraActivity, "this$0");
        // The picture data is handled off the camera callback thread.
        new Thread(new TaskRunnable(23, bytes, cameraActivity)).start();
    }
}
