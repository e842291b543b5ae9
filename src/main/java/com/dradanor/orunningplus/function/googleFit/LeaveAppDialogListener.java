package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

/**
 * The "you are leaving the app" confirmation of the Health Connect settings screen: OK leaves the
 * app the same way the manual-detection screen does, cancel only closes the dialog.
 */
public final class LeaveAppDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final HealthConnectSettingActivity activity;

    public LeaveAppDialogListener(CommonDialog commonDialog, HealthConnectSettingActivity settingActivity) {
        this.dialog = commonDialog;
        this.activity = settingActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        HealthConnectSettingActivity settingActivity = this.activity;
        ResourceUtils.leaveApp(settingActivity, settingActivity);
        this.dialog.dismiss();
    }
}
