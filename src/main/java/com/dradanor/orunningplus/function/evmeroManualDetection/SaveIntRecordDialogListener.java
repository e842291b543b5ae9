/*
 * Handles the save prompt shown after a type 7 measurement stops. OK reads lastStress from the
 * activity and passes a PressureSaveBlock built from it and the string from b.h() to the o method
 * of the Realm in DatabaseHolder.db, then closes the dialog. Cancel only closes it.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import com.dradanor.orunningplus.manager.PressureSaveBlock;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SaveIntRecordDialogListener implements CommonDialog.OnClickBottomListener {
    public final ManualDetectionActivity activity;
    public final CommonDialog dialog;

    public SaveIntRecordDialogListener(ManualDetectionActivity manualDetectionActivity, CommonDialog commonDialog) {
        this.activity = manualDetectionActivity;
        this.dialog = commonDialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        int i = this.activity.lastStress;
        Lazy configHolder = UserDataRepository.lazyInstance;
        String h = androidx.health.connect.client.records.b.h();
        // Unlike the SpO2 listener, this one has no positive check, so the value is stored as
        // read; the click listener opens the prompt only when lastStress is above zero.
        // PressureSaveBlock takes the value first and the string second.
        Realm realmDatabase = DatabaseHolder.db;
        if (realmDatabase != null) {
            ((RealmImpl) realmDatabase).o(new PressureSaveBlock(i, h));
            this.dialog.dismiss();
            return;
        }
        // If db is still null, this throws for the uninitialized "db" property and the dialog is
        // not dismissed.
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
