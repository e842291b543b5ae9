/*
 * Answers a stop-sport confirmation dialog. Cancel closes it through cancel(), while OK marks the
 * session ended, saves its data, calls RealmUpdateManager.update(1) and then dismisses the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

public final class SportStopConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final GpsSportActivity activity;

    public SportStopConfirmListener(CommonDialog commonDialog, GpsSportActivity gpsSportActivity) {
        this.dialog = commonDialog;
        this.activity = gpsSportActivity;
    }

    @Override
    // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        // Dialog.cancel also fires any cancel listener set on the dialog, unlike the dismiss used
        // after OK.
        this.dialog.cancel();
    }

    @Override
    // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        GpsSportActivity gpsSportActivity = this.activity;
        // This is the same end sequence as GpsSportLongClickListener.onFinish uses for a session
        // that is long enough.
        gpsSportActivity.isSportEnded = true;
        gpsSportActivity.saveSportData();
        RealmUpdateManager.getInstance().update(1);
        this.dialog.dismiss();
    }
}
