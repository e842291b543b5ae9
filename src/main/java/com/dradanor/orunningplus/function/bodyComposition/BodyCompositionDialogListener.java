/*
 * Button handler for a confirmation dialog on the body composition history screen. Cancel closes
 * the dialog. OK calls ResourceUtils.open with the activity in both argument positions and then
 * closes the dialog.
 */
package com.dradanor.orunningplus.function.bodyComposition;

import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class BodyCompositionDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public final BodyCompositionHistoryActivity activity;

    public BodyCompositionDialogListener(CommonDialog commonDialog, BodyCompositionHistoryActivity bodyCompositionHistoryActivity) {
        this.dialog = commonDialog;
        this.activity = bodyCompositionHistoryActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        ResourceUtils.open(this.activity, this.activity);
        this.dialog.dismiss();
    }
}
