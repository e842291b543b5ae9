/*
 * Handles the bottom buttons of a CommonDialog. Cancel only dismisses the dialog, while OK calls
 * ResourceUtils.leaveApp with the activity as both arguments and then dismisses.
 */
package app.plan.click;

import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class DialogBottomListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final IntroductoryRunningPlanActivity activity;

    public DialogBottomListener(CommonDialog dialog, IntroductoryRunningPlanActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        IntroductoryRunningPlanActivity activity = this.activity;
        // Passes the same activity as both arguments.
        ResourceUtils.leaveApp(activity, activity);
        this.dialog.dismiss();
    }
}
