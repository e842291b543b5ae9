/*
 * Serves as one click listener for the camera screen, with the kind passed to the constructor
 * picking the action: tap-to-focus with an animated marker, closing the screen, opening the
 * picture selector after a permission check, taking a photo, cycling the flash, or switching to
 * the next camera. Every branch works directly on CameraActivity's public fields and methods, so
 * the point it focuses at is whatever TouchDispatcher last stored on a finger-down event.
 */
package camera.listeners;

import android.hardware.Camera;
import android.os.Build;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.function.camera.CameraActivity;

import runner.ActionRunnable;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CameraClickDispatcher implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 to 4 have their own actions, and any other value, negative
     * ones included, switches camera.
     */
    public final int kind;
    public final CameraActivity activity;

    public CameraClickDispatcher(CameraActivity cameraActivity, int i) {
        this.kind = i;
        this.activity = cameraActivity;
    }

    @Override
    public final void onClick(View view) {
        int hasPermission;
        int kind = this.kind;
        CameraActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                try {
                    // pinchStartDistance and pinchScale hold the x and y that TouchDispatcher
                    // recorded on the last ACTION_DOWN; a focus failure is printed and the marker
                    // is still shown.
                    activity.focusAt((int) activity.pinchStartDistance, (int) activity.pinchScale);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Show the focus marker centred on the last touch point.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(activity.getMBind().focusIndex.getLayoutParams());
                // Margins are the touch point minus 60 px, e.g. a tap at (300, 500) puts the
                // marker's top-left corner at (240, 440); right and bottom stay 0.
                layoutParams.setMargins(((int) activity.pinchStartDistance) - 60, ((int) activity.pinchScale) - 60, 0, 0);
                activity.getMBind().focusIndex.setLayoutParams(layoutParams);
                activity.getMBind().focusIndex.setVisibility(View.VISIBLE);
                // Shrinks the marker from three times its size to normal around its own centre
                // over 800 ms.
                ScaleAnimation scaleAnimation = new ScaleAnimation(3.0f, 1.0f, 3.0f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                scaleAnimation.setDuration(800L);
                activity.getMBind().focusIndex.startAnimation(scaleAnimation);
                // ActionRunnable kind 1 runs on the activity's handler 700 ms later, shortly
                // before the 800 ms animation ends.
                activity.handler.postDelayed(new ActionRunnable(activity, 1), 700L);
                return;
            }
            case 1: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 33 only READ_MEDIA_IMAGES is checked; 0 is
                // PackageManager.PERMISSION_GRANTED.
                if (Build.VERSION.SDK_INT >= 33) {
                    if (ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        hasPermission = 1;
                    } else {
                        hasPermission = 0;
                    }
                    if (hasPermission == 0) {
                        activity.showPermissionDialog();
                        return;
                    } else {
                        activity.openPictureSelector();
                        return;
                    }
                }
                // Before API 33 both storage permissions must be granted, and missing either one
                // shows the permission dialog instead of the selector.
                int readPermission = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE");
                int writePermission = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE");
                if (readPermission != 0 || writePermission != 0) {
                    activity.showPermissionDialog();
                    return;
                } else {
                    activity.openPictureSelector();
                    return;
                }
            }
            case 3: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.takePhoto();
                return;
            }
            case 4: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A missing camera, missing parameters or a null supported-mode list makes the
                // click do nothing.
                Camera camera = activity.camera;
                // Cycle the flash mode: off -> on -> auto -> off.
                if (camera != null && camera.getParameters() != null && camera.getParameters().getSupportedFlashModes() != null) {
                    Camera.Parameters parameters = camera.getParameters();
                    String flashMode = camera.getParameters().getFlashMode();
                    List<String> supportedFlashModes = camera.getParameters().getSupportedFlashModes();
                    // Each step only moves to a mode the camera lists, then writes the parameters
                    // and swaps the ivFlash icon to match.
                    if (Intrinsics.areEqual("off", flashMode) && supportedFlashModes.contains("on")) {
                        parameters.setFlashMode("on");
                        camera.setParameters(parameters);
                        activity.getMBind().ivFlash.setImageResource(DrawableIds2.camera_flash_on);
                        return;
                    } else if (Intrinsics.areEqual("on", flashMode)) {
                        if (supportedFlashModes.contains("auto")) {
                            parameters.setFlashMode("auto");
                            activity.getMBind().ivFlash.setImageResource(DrawableIds2.camera_flash_auto);
                            camera.setParameters(parameters);
                            return;
                        } else if (supportedFlashModes.contains("off")) {
                            parameters.setFlashMode("off");
                            activity.getMBind().ivFlash.setImageResource(DrawableIds2.camera_flash_off);
                            camera.setParameters(parameters);
                            return;
                        } else {
                            return;
                        }
                    } else if (Intrinsics.areEqual("auto", flashMode) && supportedFlashModes.contains("off")) {
                        parameters.setFlashMode("off");
                        camera.setParameters(parameters);
                        activity.getMBind().ivFlash.setImageResource(DrawableIds2.camera_flash_off);
                        return;
                    } else {
                        return;
                    }
                }
                return;
            }
            default: {
                int state = CameraActivity.DEFAULT_STATE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The current camera is released before the next one is opened.
                activity.releaseCamera();
                // Advances cameraId and wraps it, e.g. with two cameras id 1 becomes (1 + 1) % 2 =
                // 0; the new id is stored even if opening fails.
                int cameraId = activity.cameraId = (activity.cameraId + 1) % Camera.getNumberOfCameras();
                Camera nextCamera = null;
                try {
                    nextCamera = Camera.open(cameraId);
                } catch (Exception e) {
                    // The camera stays null when it cannot be opened.
                }
                // A failed open stores null here, and that same null is what startPreview
                // receives.
                activity.camera = nextCamera;
                SurfaceHolder surfaceHolder = activity.surfaceHolder;
                // The preview restarts only when the activity already holds a surface holder.
                if (surfaceHolder != null) {
                    activity.startPreview(nextCamera, surfaceHolder);
                    return;
                }
                return;
            }
        }
    }
}
