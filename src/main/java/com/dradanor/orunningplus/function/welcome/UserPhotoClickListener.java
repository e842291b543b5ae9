/*
 * Click handler for the photo step of the welcome flow, with one instance per button, chosen by
 * action code. Actions 0 and 2 advance and action 1 goes back. Any other action opens the photo
 * picker once image-read permission is held, or otherwise shows the fragment's permission dialog.
 */
package com.dradanor.orunningplus.function.welcome;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public final class UserPhotoClickListener implements View.OnClickListener {
    public final int action;
    public final UserPhotoFragment fragment;

    public UserPhotoClickListener(UserPhotoFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        UserPhotoFragment fragment = this.fragment;
        // Cases 0 and 2 both call showWelecomNext, so two different buttons lead forward.
        switch (action) {
            case 0:
                int defaultValue = UserPhotoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomNext();
                return;
            case 1:
                defaultValue = UserPhotoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;
            case 2:
                defaultValue = UserPhotoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomNext();
                return;
            default:
                defaultValue = UserPhotoFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                boolean storageGranted;
                // Android 13 and later use the media images permission instead of storage access
                if (Build.VERSION.SDK_INT >= 33) {
                    storageGranted = ContextCompat.checkSelfPermission(fragment.getMActivity(),
                            "android.permission.READ_MEDIA_IMAGES") == 0;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; without it the
                    // fragment's permission dialog is shown instead of the picker.
                    if (storageGranted) {
                        fragment.openPhotoPicker();
                    } else {
                        fragment.showPermissionDialog();
                    }
                    return;
                }
                // Before API 33 both read and write storage must be granted; if either one is
                // missing the dialog is shown, so read access alone does not open the picker.
                boolean readStorageGranted = ContextCompat.checkSelfPermission(fragment.getMActivity(),
                        "android.permission.READ_EXTERNAL_STORAGE") == 0;
                storageGranted = ContextCompat.checkSelfPermission(fragment.getMActivity(),
                        "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (readStorageGranted && storageGranted) {
                    fragment.openPhotoPicker();
                } else {
                    fragment.showPermissionDialog();
                }
                return;
        }
    }
}
