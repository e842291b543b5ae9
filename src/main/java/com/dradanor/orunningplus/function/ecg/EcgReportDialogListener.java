/*
 * Bottom-button listener for the ECG report dialog: cancel only closes the dialog, while OK calls
 * ResourceUtils.launch with the activity as both arguments and then closes it.
 */
package com.dradanor.orunningplus.function.ecg;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class EcgReportDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final EcgReportActivity activity;

    public EcgReportDialogListener(CommonDialog commonDialog, EcgReportActivity ecgReportActivity) {
        this.dialog = commonDialog;
        this.activity = ecgReportActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        EcgReportActivity ecgReportActivity = this.activity;
        ResourceUtils.launch(ecgReportActivity, ecgReportActivity);
        this.dialog.dismiss();
    }
}
