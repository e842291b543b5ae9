/*
 * Behaves the same as DismissDialogListener: both buttons only close the held dialog and touch
 * nothing else.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissOnlyDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public DismissOnlyDialogListener(final CommonDialog dialog) {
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
