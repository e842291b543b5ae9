/*
 * Handles both buttons of a stop dialog for GpsSportActivity, step for step like
 * SportStopConfirmListener: cancel calls cancel(), and OK ends, saves and refreshes before
 * dismissing.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

public final class SportStopDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;
    public final GpsSportActivity activity;

    public SportStopDialogListener(CommonDialog commonDialog, GpsSportActivity gpsSportActivity) {
        this.dialog = commonDialog;
        this.activity = gpsSportActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        // This uses cancel() rather than dismiss(), so any cancel listener set on the dialog runs
        // too.
        this.dialog.cancel();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        GpsSportActivity gpsSportActivity = this.activity;
        // The flag, the save and update(1) run in this order before the dialog goes away.
        gpsSportActivity.isSportEnded = true;
        gpsSportActivity.saveSportData();
        RealmUpdateManager.getInstance().update(1);
        this.dialog.dismiss();
    }
}
