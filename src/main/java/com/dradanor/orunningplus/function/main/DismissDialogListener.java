/*
 * Either bottom button only closes the held dialog. No other state is read or changed.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DismissDialogListener(final CommonDialog dialog) {
        this.dialog = dialog;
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
