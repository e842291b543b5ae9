/*
 * Serves two buttons on the feedback screen, chosen by the mode passed in. Mode 0 opens a
 * confirmation dialog whose OK button sends the feedback along with the images selected at click
 * time; any other mode opens the picture selector when the media or storage permission is already
 * granted and otherwise shows the permission dialog.
 */
package feedback;

import android.os.Build;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.help.feedback.FeedBackActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.resources.StringResources;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/** 反馈页点击监听器：确认后发送反馈邮件，或按权限打开图片选择。 */
public final class FeedBackClickListener implements View.OnClickListener {

    /**
     * 0 selects the send-confirmation path; every other value falls through to the image-picking
     * path.
     */
    private final int mode;
    private final FeedBackActivity activity;

    public FeedBackClickListener(FeedBackActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The selection list is read when the button is tapped and handed to the dialog
                // listener, which attaches its entries when OK is pressed.
                ArrayList images = activity.getSelectList();
                CommonDialog positive = activity.getDialog(activity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_general_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                activity.setDiologColor(positive);
                positive.setOnClickBottomListener(new FeedBackDialogListener(positive, activity, images));
                positive.show();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // From API 33 only READ_MEDIA_IMAGES is checked; a checkSelfPermission result of 0
                // means the permission is granted.
                if (Build.VERSION.SDK_INT >= 33) {
                    if ((ContextCompat.checkSelfPermission(activity, "android.permission.READ_MEDIA_IMAGES") == 0 ? 1 : 0) == 0) {
                        activity.showStoragePermissionDialog();
                        return;
                    } else {
                        activity.openPictureSelector();
                        return;
                    }
                }
                // Below API 33 both the read and the write storage permission must be granted; if
                // either one is missing the permission dialog is shown instead of the selector.
                boolean readGranted = ContextCompat.checkSelfPermission(activity, "android.permission.READ_EXTERNAL_STORAGE") == 0;
                boolean writeGranted = ContextCompat.checkSelfPermission(activity, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
                if (readGranted && writeGranted) {
                    activity.openPictureSelector();
                    return;
                } else {
                    activity.showStoragePermissionDialog();
                    return;
                }
        }
    }
}
