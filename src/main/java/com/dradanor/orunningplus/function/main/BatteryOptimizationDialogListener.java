/*
 * Listener for a dialog's two bottom buttons. Cancel only closes the dialog. OK first calls the
 * activity's gotoSettingIgnoringBatteryOptimizations and then closes the dialog.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.view.CommonDialog;

public final class BatteryOptimizationDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final MainActivity activity;

    public BatteryOptimizationDialogListener(final CommonDialog dialog, final MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.activity.gotoSettingIgnoringBatteryOptimizations();
        this.dialog.dismiss();
    }
}
