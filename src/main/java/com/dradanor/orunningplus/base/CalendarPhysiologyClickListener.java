/*
 * Handles the two buttons of a CommonDialog for a BaseActivity. OK opens
 * CalenderPhysiologyActivity through the activity's startTo helper and then dismisses the dialog.
 * Cancel only dismisses the dialog.
 */
package com.dradanor.orunningplus.base;

import com.dradanor.orunningplus.function.womensHealth.CalenderPhysiologyActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class CalendarPhysiologyClickListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final CommonDialog dialog;

    public CalendarPhysiologyClickListener(BaseActivity baseActivity, CommonDialog commonDialog) {
        this.activity = baseActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        // The new screen is started first, so the dialog is dismissed last.
        this.activity.startTo(CalenderPhysiologyActivity.class);
        this.dialog.dismiss();
    }
}
