/*
 * Closes the dialog from the confirm button. The cancel callback is left empty.
 */
package com.dradanor.orunningplus.function.main.settings;

import com.dradanor.orunningplus.view.CommonDialog;

public final class DismissOnlyListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public DismissOnlyListener(CommonDialog dialog) {
        this.dialog = dialog;
    }

    /**
     * Does nothing, so a cancel press does not dismiss the dialog through this listener.
     */
    @Override
    public final void onCancelClick() {
    }

    @Override
    public final void onOkClick() {
        dialog.dismiss();
    }
}
