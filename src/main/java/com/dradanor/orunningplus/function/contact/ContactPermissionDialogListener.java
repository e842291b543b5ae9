/*
 * Handles a dialog asking for access to contacts. Cancel closes it. OK asks for READ_CONTACTS
 * through PermissionX and closes the dialog without waiting for the answer. The permission
 * callback comes later and starts ContactSelectActivity for a result, using the activity's select
 * request code.
 */
package com.dradanor.orunningplus.function.contact;

import android.content.Intent;
import com.dradanor.orunningplus.view.CommonDialog;
import com.permissionx.guolindev.PermissionX;

public final class ContactPermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final ContactActivity activity;
    public final CommonDialog dialog;

    public ContactPermissionDialogListener(CommonDialog commonDialog, ContactActivity contactActivity) {
        this.dialog = commonDialog;
        this.activity = contactActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        ContactActivity activity = this.activity;
        String[] permissions = {"android.permission.READ_CONTACTS"};
        // Only READ_CONTACTS is requested; once granted the app's contact picker opens.
        PermissionX.init(activity).permissions(permissions).request((allGranted, grantedList, deniedList) -> {
            // On a denial nothing more happens: there is no message and no retry, and the dialog
            // is already gone.
            if (allGranted) {
                activity.startActivityForResult(new Intent(activity, ContactSelectActivity.class), activity.getSelectRequestCode());
            }
        });
        this.dialog.dismiss();
    }
}
