/*
 * Handles the save prompt shown when an SpO2 measurement stops. Cancel only closes the dialog. OK
 * reads lastSpo2 from the activity and, if it is positive, passes a BloodOxygenWriteBlock built
 * from that value and the string from b.h() to the o method of the Realm in DatabaseHolder.db,
 * then closes the dialog.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.BloodOxygenWriteBlock;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SaveCountRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveCountRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        int i = this.activity.lastSpo2;
        Lazy configHolder = UserDataRepository.lazyInstance;
        String h = androidx.health.connect.client.records.b.h();
        // A zero or negative lastSpo2 skips the database call, so OK then only dismisses the
        // dialog.
        if (i > 0) {
            Realm realmDatabase = DatabaseHolder.db;
            if (realmDatabase != null) {
                ((RealmImpl) realmDatabase).o(new BloodOxygenWriteBlock(h, i));
            } else {
                // If DatabaseHolder.db is still null, this throws for the uninitialized "db"
                // property and the dialog stays open.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        this.dialog.dismiss();
    }
}
