/*
 * Takes the results of the pregnancy screen's switch and date pickers and stores them. Flipping
 * the switch sets the activity's first-pregnancy flag and hands an enable or disable writer to
 * DatabaseHolder.db. It then writes 2 under MENSTRUAL_CYCLE_SETTING and posts
 * "event_change_pregnancy" on the default EventBus. A picked date goes to a period-dates writer
 * for case 1 or a pregnancy-date writer otherwise, and the shown dates are then updated.
 */
package com.dradanor.orunningplus.function.womensHealth;

import android.view.View;

import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;
import com.suke.widget.SwitchButton;

import app.dispatch.StringBuilderHelper;
import logging.Logger2;
import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import io.realm.kotlin.Realm;


import java.util.Date;

public final class PregnancySettingListener implements SwitchButton.OnCheckedChangeListener, OnTimeSelectListener {
    /**
     * PregnancyGoalsClickListener passes 1 for the due-date picker and 2 for the last-menstruation
     * picker; onTimeSelect treats any value other than 1 as the second.
     */
    public final int selectCase;
    public final PhysiologyGoalsSettingPregnancyActivity activity;

    public PregnancySettingListener(PhysiologyGoalsSettingPregnancyActivity activity, int selectCase) {
        this.selectCase = selectCase;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(SwitchButton switchButton, boolean isChecked) {
        int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
        PhysiologyGoalsSettingPregnancyActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // The two branches differ only in the flag value and the writer used. The preference write
        // and the event post are the same either way, so listeners always hear of a change.
        if (isChecked) {
            activity.setFirstPregnancySetting(true);
            Realm realmDatabase = DatabaseHolder.db;
            // A missing database handle throws here, before any write, through Intrinsics.throwUninitializedPropertyAccessException.
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            ((RealmImpl) realmDatabase).o(new EnablePregnancyRemindWriter(activity));

            SharedPrefUtils.putValue(2, "MENSTRUAL_CYCLE_SETTING");
            StringBuilderHelper.post("event_change_pregnancy", EventBus.getDefault());

        } else {
            activity.setFirstPregnancySetting(false);
            Realm realmDatabase = DatabaseHolder.db;
            // With no database handle, the exception is thrown before the flag's effects reach
            // storage, and no event is posted.
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            ((RealmImpl) realmDatabase).o(new DisablePregnancyRemindWriter(activity));

            SharedPrefUtils.putValue(2, "MENSTRUAL_CYCLE_SETTING");
            StringBuilderHelper.post("event_change_pregnancy", EventBus.getDefault());
        }
    }

    @Override
    public final void onTimeSelect(Date date, View view) {
        int caseId = selectCase;
        PhysiologyGoalsSettingPregnancyActivity activity = this.activity;
        switch (caseId) {
            case 1: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new SetMenstrualPeriodDatesWriter(activity, date));
                // The due date is read back from the repository, not taken from the picked date. A
                // stored zero leaves the field's text as it was.
                long dueDate = Logger2.getUserDataRepository().getMenstruation().getDueDate();
                if (dueDate != 0L) {
                    final Date date1 = new Date(dueDate * 1000);
                    activity.getMBind().dueDateText.setText(activity.formatDate(date1));
                }
                break;
            }
            default: {
                int marker = PhysiologyGoalsSettingPregnancyActivity.INIT_MARKER;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Realm realmDatabase = DatabaseHolder.db;
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new SetPregnancyDateWriter(activity, date));
                // refreshDates runs only after the writer has been handed to the database, so it
                // redraws from the updated state.
                activity.refreshDates();
            }
        }
    }
}
