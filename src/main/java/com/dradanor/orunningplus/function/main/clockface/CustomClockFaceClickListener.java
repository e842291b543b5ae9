/*
 * Handles two kinds of click on the custom clock face screen, with the action given at
 * construction choosing the branch. Action 0 checks whether the app may read images and then
 * either calls the activity's openImagePicker or shows its storage permission dialog. Any other
 * action sends the chosen image, but only when selectedImagePath is not empty. Before sending, it
 * shows the progress bar, turns off back, photo selection and the face view, and sets backBlocked.
 * It then launches SendCustomDialCoroutine in the activity's lifecycle scope.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwnerKt;


import coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class CustomClockFaceClickListener implements View.OnClickListener {
    public final int action;
    public final CustomClockFaceActivity activity;

    public CustomClockFaceClickListener(CustomClockFaceActivity customClockFaceActivity, int i) {
        this.action = i;
        this.activity = customClockFaceActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Only 0 takes the permission branch; 1, 2 or any other value falls to the send branch.
        int i = this.action;
        CustomClockFaceActivity customClockFaceActivity = this.activity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(customClockFaceActivity, "this$0");
                boolean z2 = false;
                if (Build.VERSION.SDK_INT >= 33) {
                    // checkSelfPermission returns 0, PERMISSION_GRANTED, only when the permission
                    // is granted.
                    if (ContextCompat.checkSelfPermission(customClockFaceActivity, "android.permission.READ_MEDIA_IMAGES") == 0) {
                        z2 = true;
                    }
                    if (z2) {
                        customClockFaceActivity.openImagePicker();
                        return;
                    } else {
                        customClockFaceActivity.showStoragePermissionDialog();
                        return;
                    }
                }
                // Below API 33 both read and write storage must be granted; z2 is reused here to
                // hold the write result.
                boolean z3 = ContextCompat.checkSelfPermission(customClockFaceActivity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                if (ContextCompat.checkSelfPermission(customClockFaceActivity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0) {
                    z2 = true;
                }
                if (!z3 || !z2) {
                    customClockFaceActivity.showStoragePermissionDialog();
                    return;
                } else {
                    customClockFaceActivity.openImagePicker();
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(customClockFaceActivity, "this$0");
                // With an empty path the click does nothing at all, so an image must be chosen
                // first.
                if (customClockFaceActivity.selectedImagePath.length() > 0) {
                    customClockFaceActivity.getMBind().pbProgress.setVisibility(View.VISIBLE);
                    customClockFaceActivity.getMBind().pbProgress.startAnimating();
                    // These controls are turned off before the launch, so they stay off while the
                    // coroutine runs.
                    customClockFaceActivity.getMBind().includeToolbar.backImage.setEnabled(false);
                    customClockFaceActivity.backBlocked = true;
                    customClockFaceActivity.getMBind().btnSelectPhoto.setEnabled(false);
                    customClockFaceActivity.getMBind().ivClockFace.setEnabled(false);
                    // lifecycleScope ties the coroutine to the activity, so it is cancelled when
                    // the activity is destroyed.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(customClockFaceActivity), null, new SendCustomDialCoroutine(customClockFaceActivity), 3);
                    return;
                }
                return;
        }
    }
}
