package com.dradanor.orunningplus.function.main.startSport;

import com.dradanor.orunningplus.view.CommonDialog;

import com.permissionx.guolindev.request.q_2;

import app.dispatch.TaggedCallback;

import permissions.PermissionRequest;

public final class PermissionDialogListener implements CommonDialog.OnClickBottomListener {
    public final SportSelectModelActivity activity;
    public final String[] permissions;
    public final CommonDialog commonDialog;

    public PermissionDialogListener(SportSelectModelActivity activity, String[] permissions, CommonDialog dialog) {
        this.activity = activity;
        this.permissions = permissions;
        this.commonDialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.commonDialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        SportSelectModelActivity activity = this.activity;
        String[] permissions = this.permissions;
        // Requests exactly the permissions this dialog was built with.
        q_2 request = new PermissionRequest(activity).withPermissions(kotlin.collections.p_2.l1(permissions));
        request.m = new SportSelectItemClickListener(activity);
        // The dialog is dismissed only after the request has been handed its callbacks.
        request.e(new TaggedCallback(activity, 2));
        this.commonDialog.dismiss();
    }
}
