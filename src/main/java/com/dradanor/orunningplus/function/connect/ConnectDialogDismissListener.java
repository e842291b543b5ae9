/*
 * Dialog button handler that only closes the dialog, whichever button is pressed; it leaves the
 * activity and its state untouched.
 */
package com.dradanor.orunningplus.function.connect;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ConnectDialogDismissListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ConnectDialogDismissListener(CommonDialog commonDialog) {
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
    }
}
