/*
 * Handles taps on the reminder settings screen, and the int given at construction picks the
 * action. Type 0 saves the current reminder through a write on the shared Realm instance held in
 * DatabaseHolder, unless the remind type is 9 or 10, and then closes the screen. Any other type
 * only closes the screen.
 */
package com.dradanor.orunningplus.function.advanced;

import android.view.View;

import com.dradanor.orunningplus.utils.LogConfig;

import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import logging.Logger2;

import io.realm.kotlin.Realm;


public final class ReminderSetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 saves and then closes, and any other value only closes.
     */
    public final int type;
    public final ReminderSetActivity activity;

    public ReminderSetClickListener(ReminderSetActivity reminderSetActivity, int i) {
        this.type = i;
        this.activity = reminderSetActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        ReminderSetActivity reminderSetActivity = this.activity;
        switch (i) {
            case 0:
                int i2 = ReminderSetActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(reminderSetActivity, "this$0");
                int i3 = reminderSetActivity.getRemindType();
                // Remind types 9 and 10 skip the save but still reach finish below.
                if (!(i3 == 10 || i3 == 9)) {
                    String id = androidx.health.connect.client.records.b.h();
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Logger2.log("输出crpPeriodTimeInfo￥" + reminderSetActivity.getDeviceType() + "  model=" + reminderSetActivity.getRemindModel());
                    // The save goes through RealmImpl.o on this shared instance, which receives
                    // the id and the activity wrapped in a SaveRemindWriteBlock.
                    Realm realmDatabase = DatabaseHolder.db;
                    // The write needs the shared database; when it is not set, Intrinsics.throwUninitializedPropertyAccessException is reached
                    // and the trailing throw ends the click before anything is saved.
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    ((RealmImpl) realmDatabase).o(new SaveRemindWriteBlock(id, reminderSetActivity));
                }
                // finish runs once the save has been handed off, and also when the save is
                // skipped.
                reminderSetActivity.finish();
                return;
            default:
                int i4 = ReminderSetActivity.DEFAULT_TYPE;
                Intrinsics.checkNotNullParameter(reminderSetActivity, "this$0");
                reminderSetActivity.finish();
                return;
        }
    }
}
