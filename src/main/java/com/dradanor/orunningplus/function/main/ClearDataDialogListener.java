/*
 * Cancel only closes the dialog. OK closes it and then opens the app store through
 * AppUtils.openAppStore, passing the application-wide context from ApplicationHolder rather than a
 * dialog or activity context.
 */
package com.dradanor.orunningplus.function.main;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.view.CommonDialog;

public final class ClearDataDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public ClearDataDialogListener(final CommonDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        // Calling getClass on the static helper works only as a null check, and its result is
        // discarded.
        OSportApplication.helper.getClass();
        AppUtils.openAppStore(ApplicationHolder.getContext());
    }
}
