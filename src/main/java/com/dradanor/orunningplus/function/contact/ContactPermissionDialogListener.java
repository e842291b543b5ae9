package com.dradanor.orunningplus.function.contact;

import callbacks.ActivityCallback;
import com.dradanor.orunningplus.view.CommonDialog;
import app.dispatch.TaggedCallback;
import permission.PermissionRequester;

/**
 * Rationale dialog that asks for contact-read permission on OK.
 */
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
        // Only READ_CONTACTS is requested.
        com.permissionx.guolindev.request.q_2 requestPermissionExplainer = new PermissionRequester(activity).permissions(kotlin.collections.p_2.l1(permissions));
        // Callback set on the request before it is started by e() below.
        requestPermissionExplainer.m = new ActivityCallback(activity, 18);
        requestPermissionExplainer.e(new TaggedCallback(activity, 1));
        // The dialog closes once the request has started, without waiting for the permission
        // result.
        this.dialog.dismiss();
    }
}
