package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.Lazy;

/**
 * Confirm dialog that passes its text to UserManager.sendDialFileToDevice on OK; cancel only
 * dismisses.
 */
public final class ThemeDeleteListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final String text;

    public ThemeDeleteListener(CommonDialog commonDialog, String str) {
        this.dialog = commonDialog;
        this.text = str;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        Lazy configHolder = UserManager.lazyInstance;
        // The action runs before the dismiss, so the dialog stays up if sendDialFileToDevice throws.
        RealmUpdateManager.getInstance().sendDialFileToDevice(this.text);
        this.dialog.dismiss();
    }
}
