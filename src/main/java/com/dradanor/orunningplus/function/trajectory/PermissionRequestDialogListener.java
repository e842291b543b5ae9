package com.dradanor.orunningplus.function.trajectory;

import app.dispatch.TaggedCallback;
import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.request.PermissionBuilder;
import permission.PermissionRequester;

/**
 * Confirm dialog shown before asking for permissions. OK starts the request for the given
 * permissions, and Cancel only closes the dialog.
 */
public final class PermissionRequestDialogListener implements CommonDialog.OnClickBottomListener
{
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
        // Builds the request from the array passed in at construction. targetClass is handed to
        // the result callback, which gets it once the request finishes.
        PermissionBuilder builder = new PermissionRequester(planningActivity).permissions(kotlin.collections.p_2.l1(this.permissions));
        TaggedCallback callback = new TaggedCallback(planningActivity, 23);
        // Tag 23 lets the activity tell this request's explain-reason callback apart from others
        // it handles.
        builder.m = callback;
        androidx.health.platform.client.impl.a_2 requestCallback = new androidx.health.platform.client.impl.a_2(2, planningActivity, targetClass);
        builder.e(requestCallback);
        // Dismissed after the request starts. The permission result is delivered to the callbacks,
        // not to this dialog.
        dialog.dismiss();
    }

}
