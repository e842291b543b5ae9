/*
 * Handles the buttons of a Health Connect settings dialog; Cancel only dismisses it. OK reads a
 * UserInfoModel through the Realm instance in DatabaseHolder and wraps it in a
 * HealthConnectAuthLogWriter, which is passed to the same Realm. It then opens the system Health
 * Connect settings screen and dismisses the dialog.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;

import androidx.health.connect.client.HealthConnectClient;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks;
import com.dradanor.orunningplus.view.CommonDialog;

import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

public final class HealthConnectSettingDialogListener implements CommonDialog.OnClickBottomListener {

    public final CommonDialog dialog;

    public final HealthConnectSettingActivity activity;

    public HealthConnectSettingDialogListener(CommonDialog commonDialog, HealthConnectSettingActivity healthConnectSettingActivity) {
        this.dialog = commonDialog;
        this.activity = healthConnectSettingActivity;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // DatabaseHolder.db must be set before OK is pressed. If it is null, the method throws an
        // uninitialized-property error for db and neither opens settings nor dismisses the dialog.
        io.realm.kotlin.Realm realmDatabase = DatabaseHolder.db;
        if (realmDatabase != null) {
            RealmWriteBlocks realmWriteBlocks = RealmWriteBlocks.userInfoQuery;
            // The cast requires the Realm instance to be a RealmImpl; any other implementation
            // fails here with a ClassCastException.
            RealmImpl kotlin_driver = (RealmImpl) realmDatabase;
            UserInfoModel userInfoModel = (UserInfoModel) kotlin_driver.o(realmWriteBlocks);
            // db is read a second time, so the null check runs again before the writer is handed
            // over.
            io.realm.kotlin.Realm realmDatabase2 = DatabaseHolder.db;
            if (realmDatabase2 != null) {
                HealthConnectAuthLogWriter healthConnectLogWriter = new HealthConnectAuthLogWriter(userInfoModel);
                RealmImpl kotlin_driver2 = (RealmImpl) realmDatabase2;
                kotlin_driver2.o(healthConnectLogWriter);
                Intent intent = new Intent();
                // The action string comes from HealthConnectClient, so the intent goes to whatever
                // handles Health Connect settings on the device.
                intent.setAction(HealthConnectClient.Companion.getHealthConnectSettingsAction());
                this.activity.startActivity(intent);
                this.dialog.dismiss();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
