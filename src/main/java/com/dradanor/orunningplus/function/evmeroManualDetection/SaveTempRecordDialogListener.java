/*
 * Handles the temperature save prompt. OK stores the activity's lastTemperature by passing a
 * TempSaveAction to the o method of the Realm in DatabaseHolder.db, then closes the dialog; cancel
 * only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.TempSaveAction;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.TimeUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class SaveTempRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveTempRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        float f = this.activity.lastTemperature;
        Lazy configHolder = UserDataRepository.lazyInstance;
        String h = androidx.health.connect.client.records.b.h();
        // A single Date is taken and the date integer is derived from it, so the integer and the
        // Date passed to TempSaveAction refer to the same moment.
        Date date = new Date();
        TimeUtils dateUtils = TimeUtils.dateUtils;
        int x0 = TimeUtils.toDateInt(date);
        Realm realmDatabase = DatabaseHolder.db;
        if (realmDatabase != null) {
            ((RealmImpl) realmDatabase).o(new TempSaveAction(f, x0, h, date));
            this.dialog.dismiss();
            return;
        }
        // If DatabaseHolder.db is still null, this throws for the uninitialized "db" property and
        // the dialog stays open.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
