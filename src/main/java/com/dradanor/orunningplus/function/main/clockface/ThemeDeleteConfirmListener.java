/*
 * Holds one CommonDialog and one text: OK sends the text through RealmUpdateManager, cancel only
 * dismisses.
 */
package com.dradanor.orunningplus.function.main.clockface;

import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;
import kotlin.Lazy;

/**
 * Same behaviour as ThemeDeleteListener: OK hands the text to sendDialFileToDevice and then closes the
 * dialog.
 */
public final class ThemeDeleteConfirmListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final String text;

    public ThemeDeleteConfirmListener(CommonDialog commonDialog, String str) {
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
        // The send happens before the dismiss, so if sendDialFileToDevice throws, the dismiss is
        // skipped.
        RealmUpdateManager.getInstance().sendDialFileToDevice(this.text);
        this.dialog.dismiss();
    }
}
