/*
 * Connects a CommonDialog's buttons to a StartSportFragment: confirming asks the fragment to
 * request the stored permission names, and either button closes the dialog.
 */
package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

public final class SportModelDialogListener implements CommonDialog.OnClickBottomListener {
    public final StartSportFragment fragment;
    public final CommonDialog dialog;
    public final String[] items;

    public SportModelDialogListener(StartSportFragment startSportFragment, String[] strArr, CommonDialog commonDialog) {
        this.fragment = startSportFragment;
        this.items = strArr;
        this.dialog = commonDialog;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public void onOkClick() {
        // The permission request is issued before the dismiss, so the fragment acts while the
        // dialog is still showing.
        this.fragment.requestPermissions(this.items);
        this.dialog.dismiss();
    }
}
