/*
 * Dialog buttons for picking a phone number. Cancel cancels the dialog. OK opens the system picker
 * and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class PickContactDialogListener implements CommonDialog.OnClickBottomListener {
    public final ContactActivity activity;
    public final CommonDialog dialog;

    public PickContactDialogListener(CommonDialog commonDialog, ContactActivity contactActivity) {
        this.dialog = commonDialog;
        this.activity = contactActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        // cancel() also runs any cancel listener set on the dialog before dismissing it.
        this.dialog.cancel();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        Intent intent = new Intent("android.intent.action.PICK");
        // The phone_v2 directory type limits the picker to phone number entries rather than whole
        // contacts.
        intent.setType("vnd.android.cursor.dir/phone_v2");
        // The result comes back to the activity under its pickRequestCode.
        this.activity.startActivityForResult(intent, this.activity.getPickRequestCode());
        this.dialog.dismiss();
    }
}
