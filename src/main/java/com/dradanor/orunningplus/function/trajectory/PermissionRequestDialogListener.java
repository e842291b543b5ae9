/*
 * Puts a permission request behind a confirmation dialog: cancel only dismisses it, while OK asks
 * PermissionX for the listed permissions and opens the target screen through startTo.
 */
package com.dradanor.orunningplus.function.trajectory;

import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.request.PermissionBuilder;
import com.permissionx.guolindev.PermissionX;

public final class PermissionRequestDialogListener implements CommonDialog.OnClickBottomListener
{
    /**
     * Activity class handed to startTo when the request reports that every permission was granted.
     */
    public final Class targetClass;
    public final TrajectoryPlanningActivity activity;
    public final String[] permissions;
    public final CommonDialog dialog;

    public PermissionRequestDialogListener(TrajectoryPlanningActivity activity, String[] permissions, Class targetClass, CommonDialog dialog) {
        this.activity = activity;
        this.permissions = permissions;
        this.targetClass = targetClass;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        int defaultState = TrajectoryPlanningActivity.DEFAULT_STATE;
        TrajectoryPlanningActivity planningActivity = this.activity;
        // The array is wrapped as a list for PermissionX, and the request is tied to the planning
        // activity.
        PermissionBuilder builder = PermissionX.init(planningActivity).permissions(java.util.Arrays.asList(this.permissions));
        // Once every permission is granted the screen that needed them opens.
        builder.request((allGranted, grantedList, deniedList) -> {
            if (allGranted) {
                planningActivity.startTo(targetClass);
            }
        });
        // The dialog closes right after the request starts, without waiting for the answer; if any
        // permission is denied, nothing more happens.
        dialog.dismiss();
    }

}
