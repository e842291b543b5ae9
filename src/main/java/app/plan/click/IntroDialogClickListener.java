/*
 * Handles clicks on the introductory plan screen. Action 0 closes the activity, and any other
 * action opens a reminder dialog about leaving the app, whose buttons DialogBottomListener
 * handles.
 */
package app.plan.click;

import android.view.View;

import app.resources.StringResources;

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;

public final class IntroDialogClickListener implements View.OnClickListener {
    public final int action;
    public final IntroductoryRunningPlanActivity activity;

    public IntroDialogClickListener(IntroductoryRunningPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        int action = this.action;
        IntroductoryRunningPlanActivity activity = this.activity;
        switch (action) {
            // Action 0 closes the screen without asking.
            case 0:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            default:
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Builds the dialog with a title, a message, and cancel and OK labels, then
                // colours it before wiring the listener and showing it.
                CommonDialog dialog = activity.getDialog(activity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_share_tip))
                        .setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                activity.setDiologColor(dialog);
                dialog.setOnClickBottomListener(new DialogBottomListener(dialog, activity));
                dialog.show();
                return;
        }
    }
}
