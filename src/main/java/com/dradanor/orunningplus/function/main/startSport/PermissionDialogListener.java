/*
 * Backs the two buttons of a permission prompt for starting a GPS sport: cancel only closes the
 * dialog, while OK asks PermissionX for the stored permissions.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    /**
     * Requested as one batch; the array is converted to a list for PermissionX.
     */
    public final String[] permissions;
    public final CommonDialog commonDialog;

    public PermissionDialogListener(SportSelectModelActivity activity, String[] permissions, CommonDialog dialog) {
        this.activity = activity;
        this.permissions = permissions;
        this.commonDialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.commonDialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        SportSelectModelActivity activity = this.activity;
        String[] permissions = this.permissions;
        // When PermissionX offers to forward denied permissions to settings, this handler, built
        // on the same activity, receives the denied names copied into a new ArrayList.
        SportSelectItemClickListener deniedHandler = new SportSelectItemClickListener(activity);
        // The dialog is dismissed only after the request has been handed its callbacks; once all
        // are granted the chosen sport starts.
        PermissionX.init(activity).permissions(kotlin.collections.ArraysKt.toList(permissions))
                .onForwardToSettings((scope, deniedList) -> deniedHandler.onPermissionDenied(scope, new ArrayList<>(deniedList)))
                .request((allGranted, grantedList, deniedList) -> {
                    // If any permission is refused, nothing starts and no further step is taken
                    // here.
                    if (allGranted) {
                        activity.startGpsSport();
                    }
                });
        this.commonDialog.dismiss();
    }
}
