/*
 * OK hands a PressureSaveBlock, built from heartRate and the string from b.h(), to the shared
 * Realm and then dismisses the dialog. Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import app.constants.AppConstants;
import com.dradanor.orunningplus.manager.PressureSaveBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import app.db.DatabaseHolder;

public final class ManualRecordSaveListener implements CommonDialog.OnClickBottomListener {
    public final Integer heartRate;

    public final CommonDialog dialog;

    public ManualRecordSaveListener(Integer heartRate, CommonDialog dialog) {
        this.heartRate = heartRate;

        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        Integer heartRate = this.heartRate;
        // There is no positive-value check here, so any non-null number, including 0 or a
        // negative, is passed on. Null skips straight to dismiss.
        if (heartRate != null) {
            int heartRateValue = heartRate;
            Lazy lazyInstance = AppConstants.lazyInstance;
            String formattedTimestamp = androidx.health.connect.client.records.b.h();
            Realm realm = DatabaseHolder.db;
            if (realm != null) {
                ((RealmImpl) realm).o(new PressureSaveBlock( heartRateValue, formattedTimestamp));
            } else {
                // If the database is not yet set, this throws before dismiss and the dialog stays
                // open.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
        dialog.dismiss();
    }
    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }
}
