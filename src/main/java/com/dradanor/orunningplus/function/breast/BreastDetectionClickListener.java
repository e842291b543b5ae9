/*
 * One click handler serves four buttons of the breast detection screen, picked by the type given
 * at construction: 0 closes the screen, 1 opens the history, 2 opens the reminder day chooser, and
 * any other value saves the record. Saving hands a BreastRecordSaveBlock to the Realm instance in
 * DatabaseHolder and clears earlier WorkManager jobs tagged with the activity's recordType. When
 * reminders are on, it then queues one BreastTimedTaskWork delayed until the computed reminder
 * time.
 */
package com.dradanor.orunningplus.function.breast;

import android.content.Intent;
import android.view.View;

import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.dradanor.orunningplus.utils.LogConfig;

import app.db.DatabaseHolder;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import logging.Logger2;

import io.realm.kotlin.Realm;

public final class BreastDetectionClickListener implements View.OnClickListener {
    public final BreastDetectionActivity activity;

    public final int type;

    public BreastDetectionClickListener(BreastDetectionActivity breastDetectionActivity, int i2) {
        this.type = i2;
        this.activity = breastDetectionActivity;
    }

    @Override
    public final void onClick(View view) {
        int i2 = this.type;
        BreastDetectionActivity breastDetectionActivity = this.activity;
        switch (i2) {
            case 0:
                int i3 = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                breastDetectionActivity.finish();
                return;
            case 1:
                int i4 = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                breastDetectionActivity.startTo(BreastDetectionHistoryActivity.class);
                return;
            case 2:
                int i5 = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                // Request code 100 comes back with the ReminderDaySelectActivity result, so the
                // activity can tell that result apart from others.
                breastDetectionActivity.startActivityForResult(new Intent(breastDetectionActivity, ReminderDaySelectActivity.class), 100);
                return;
            default:
                int i6 = BreastDetectionActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(breastDetectionActivity, "this$0");
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase != null) {
                    ((RealmImpl) realmDatabase).o(new BreastRecordSaveBlock(breastDetectionActivity));
                    // All jobs with this tag are cancelled before any new one is queued, so saving
                    // again replaces the pending reminder instead of adding a second one. With
                    // reminders off, the old reminder is simply removed.
                    WorkManager.getInstance(breastDetectionActivity).cancelAllWorkByTag(breastDetectionActivity.recordType);
                    if (breastDetectionActivity.reminderEnabled) {
                        Calendar instance = Calendar.getInstance();
                        // The values just saved, read from the fields the save block stores
                        // crosswise (month in selectedHour, day in selectedMinute, hour in
                        // selectedDay, minute in selectedMonth). Calendar months start at 0, so the
                        // stored 1-based month is reduced by one. Seconds and milliseconds keep
                        // their current values.
                        instance.set(breastDetectionActivity.getSelectedYear(), breastDetectionActivity.getSelectedHour() - 1, breastDetectionActivity.getSelectedMinute(), breastDetectionActivity.getSelectedDay(), breastDetectionActivity.getSelectedMonth());
                        // Calendar field 5 is moved back by getLastResultCode() units; for
                        // example, a last result code of 7 adds -7 to that field.
                        instance.add(5, breastDetectionActivity.getLastResultCode() * -1);
                        long time = instance.getTime().getTime();
                        long currentTimeMillis = System.currentTimeMillis();
                        StringBuilder sb = new StringBuilder();
                        String str = LogConfig.LINE_SEPARATOR;
                        sb.append("系统时间：");
                        sb.append(currentTimeMillis);
                        Logger2.log(sb.toString());
                        Logger2.log("设置的时间：" + instance.getTime() + " " + time);
                        // The delay runs from now to the reminder time; a reminder time 90,000 ms
                        // ahead of the system clock gives j2 = 90000.
                        long j2 = time - currentTimeMillis;
                        Logger2.log("时间差值：" + j2);
                        // A time already past, or exactly now, still gets a one-second delay, so
                        // the work runs soon instead of being given a zero or negative delay.
                        if (j2 <= 0) {
                            j2 = 1000;
                        }
                        WorkManager.getInstance(breastDetectionActivity).enqueue(new OneTimeWorkRequest.Builder(BreastTimedTaskWork.class).setInitialDelay(j2, TimeUnit.MILLISECONDS).addTag(breastDetectionActivity.recordType).build());
                    }
                    // The screen closes after saving whether or not a reminder was queued.
                    breastDetectionActivity.finish();
                    return;
                }
                // Reached only when DatabaseHolder.db is null; it raises
                // UninitializedPropertyAccessException before anything is saved or cancelled.
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
        }
    }
}
