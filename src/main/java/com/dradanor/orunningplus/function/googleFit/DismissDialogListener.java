/*
 * Bottom-button listener for a CommonDialog: OK dismisses the dialog it was built with, and the
 * cancel handler does nothing.
 */
package com.dradanor.orunningplus.function.googleFit;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public DismissDialogListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
