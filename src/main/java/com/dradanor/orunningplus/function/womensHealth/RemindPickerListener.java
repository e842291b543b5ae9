/*
 * Handles selections from the reminder screen's option pickers. selectCase and pickerId together
 * decide which setting the picked row changes. Each path parses the picked string row to an int,
 * updates the activity field and its text view, and hands a write action to DatabaseHolder.db. It
 * then posts "event_change_menstrual_cycle". A pickerId matching neither expected index does
 * nothing at all.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;
import android.widget.TextView;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.view.pickerView.listener.OnOptionsSelectListener;

import app.dispatch.StringBuilderHelper;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import app.resources.StringResources;
import io.realm.kotlin.Realm;

import java.util.ArrayList;
import java.util.List;

public final class RemindPickerListener implements OnOptionsSelectListener {
    public final int selectCase;
    /**
     * pickerId is compared against the activity's defaultIndex and minIndex at selection time, not
     * against fixed constants. In case 0, if both indices were equal, the period-length branch
     * would win.
     */
    public final int pickerId;
    public final PhysiologyGoalsSettingRemindActivity activity;
    public final List options;

    public RemindPickerListener(int pickerId, PhysiologyGoalsSettingRemindActivity activity, ArrayList options, int selectCase) {
        this.selectCase = selectCase;
        this.pickerId = pickerId;
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onOptionsSelect(int options1, int option2, int options3, View v) {
        int caseId = selectCase;
        List options = this.options;
        int pickerId = this.pickerId;
        PhysiologyGoalsSettingRemindActivity activity = this.activity;
        switch (caseId) {
            case 0: {
                final int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // With selectCase 0, defaultIndex selects period length and minIndex selects the
                // reminder day offset. Any other selectCase handles only minIndex, as cycle
                // length.
                if (pickerId == activity.defaultIndex) {
                    Intrinsics.checkNotNull(options);
                    // options must be non-null and hold digit strings: checkNotNull throws on
                    // null, and parseInt throws NumberFormatException on a non-numeric row. For
                    // example, row "5" gives periodLength 5 and the text "5" followed by the days
                    // unit.
                    activity.periodLength = Integer.parseInt((String) options.get(options1));
                    activity.getMBind().tvPeriodDays.setText(activity.periodLength + activity.physiologicalDaysUnit);
                    Realm realmDatabase = DatabaseHolder.db;
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    ((RealmImpl) realmDatabase).o(new SetPeriodLengthWriteAction(activity));

                    StringBuilderHelper.post("event_change_menstrual_cycle", EventBus.getDefault());
                } else if (pickerId == activity.minIndex) {
                    Intrinsics.checkNotNull(options);
                    activity.reminderDayOffset = Integer.parseInt((String) options.get(options1));
                    TextView textView = activity.getMBind().tvLastDate;
                    final int womensHealth_homeDetail_physiologicalMenstrualFirst = StringResources.womensHealth_homeDetail_physiologicalMenstrualFirst;
                    String one = StringBuilderHelper.getString(womensHealth_homeDetail_physiologicalMenstrualFirst);
                    // Every "%s" in the template is replaced with the offset, matching case
                    // exactly; with offset 3, each placeholder becomes "3".
                    one = StringsKt.replace(one, "%s", String.valueOf(activity.reminderDayOffset), false);
                    textView.setText(one);

                    Realm realmDatabase = DatabaseHolder.db;
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    SetReminderDayOffsetWriteAction remindWriteAction = new SetReminderDayOffsetWriteAction(activity);
                    ((RealmImpl) realmDatabase).o(remindWriteAction);

                    StringBuilderHelper.post("event_change_menstrual_cycle", EventBus.getDefault());
                }
                break;
            }
            default: {
                int marker = PhysiologyGoalsSettingRemindActivity.DEFAULT_ZERO;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                if (pickerId == activity.minIndex) {
                    Intrinsics.checkNotNull(options);
                    // The same parse rules apply here: a null list or a non-numeric row throws
                    // before any field, text or database write changes.
                    activity.cycleLength = Integer.parseInt((String) options.get(options1));
                    activity.getMBind().tvCycleDays.setText(activity.cycleLength + activity.physiologicalDaysUnit);

                    Realm realmDatabase = DatabaseHolder.db;
                    if (realmDatabase == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                    ((RealmImpl) realmDatabase).o(new SetRemindWriteAction(activity));
                    // Reminder work is scheduled only while the reminder is switched on, and only
                    // after the cycle length write has been queued.
                    if (activity.isFirstSetting) {
                        activity.scheduleReminderWork();
                    }

                    // The change event is posted whether or not reminder work was scheduled above.
                    StringBuilderHelper.post("event_change_menstrual_cycle", EventBus.getDefault());
                }
            }
        }
    }
}
