/*
 * Handles the delete confirmation dialog for a saved device. On OK, when a model was given, it
 * refreshes the device state and hands a DeleteDeviceLambda for that model to the database. It
 * then shows the activity's progress dialog with a delayed dismissRunnable and closes the
 * confirmation dialog.
 */
package com.dradanor.orunningplus.function.connect;

import android.app.Dialog;

import com.dradanor.db.model.DeviceInfoManageModel;
import com.dradanor.orunningplus.utils.DeviceStateUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.Realm;

public final class MySmartDevicesDeleteListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;

    public final DeviceInfoManageModel model;

    public final MySmartDevicesActivity activity;

    public MySmartDevicesDeleteListener(CommonDialog commonDialog, DeviceInfoManageModel deviceInfoManageModel, MySmartDevicesActivity mySmartDevicesActivity) {
        this.dialog = commonDialog;
        this.model = deviceInfoManageModel;
        this.activity = mySmartDevicesActivity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        MySmartDevicesActivity mySmartDevicesActivity = this.activity;
        DeviceInfoManageModel deviceInfoManageModel = this.model;
        // A null model skips the delete, but the progress dialog below is still shown.
        if (deviceInfoManageModel != null) {
            // The device state is refreshed before the delete transaction runs on the database.
            DeviceStateUtils.INSTANCE.refresh();
            Realm realmDatabase = DatabaseHolder.db;
            if (realmDatabase != null) {
                ((RealmImpl) realmDatabase).o(new DeleteDeviceLambda(deviceInfoManageModel, mySmartDevicesActivity));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        boolean z = true;
        Dialog dialog = this.activity.progressDialog;
        // The delayed task is only posted when the progress dialog is newly shown. A dialog that
        // is null or already visible gets no new dismissRunnable.
        if (dialog == null || dialog.isShowing()) {
            z = false;
        }
        if (z) {
            Dialog dialog2 = this.activity.progressDialog;
            if (dialog2 != null) {
                dialog2.show();
            }
            // dismissRunnable is posted to the activity's handler to run 20,000 ms (20 s) after
            // the progress dialog is shown.
            this.activity.handler.postDelayed(this.activity.dismissRunnable, 20000);
        }
        this.dialog.dismiss();
    }
}
