/*
 * Handles the two bottom buttons of a CommonDialog for one measured value. OK hands a
 * BloodOxygenWriteBlock, built from heartRate and the string from b.h(), to the shared Realm and
 * then dismisses. Cancel only dismisses.
 */
package com.dradanor.orunningplus.function.evmeroManualDetection;

import app.constants.AppConstants;
import com.dradanor.orunningplus.manager.BloodOxygenWriteBlock;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;
import io.realm.kotlin.Realm;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import app.db.DatabaseHolder;

public final class HeartRateSaveListener implements CommonDialog.OnClickBottomListener {
    public final Integer heartRate;

    public final CommonDialog dialog;

    public HeartRateSaveListener(Integer heartRate, CommonDialog dialog) {
        this.heartRate = heartRate;
        this.dialog = dialog;
    }

    @Override
    public final void onOkClick() {
        Integer heartRate = this.heartRate;
        // A null value skips the write but still reaches dismiss below, so OK closes the dialog
        // unless the database step throws.
        if (heartRate != null) {
            int bloodOxygenValue = heartRate;
            Lazy lazyInstance = AppConstants.lazyInstance;
            String formattedTimestamp = androidx.health.connect.client.records.b.h();
            // Zero or negative values are dropped: 0 writes nothing, while 97 is written. The
            // string from b.h() is fetched even when it goes unused.
            if (bloodOxygenValue > 0) {
                Realm realm = DatabaseHolder.db;
                if (realm != null) {
                    ((RealmImpl) realm).o(new BloodOxygenWriteBlock(formattedTimestamp, bloodOxygenValue));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
            }
        }
        dialog.dismiss();
    }
    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();

    }
}
