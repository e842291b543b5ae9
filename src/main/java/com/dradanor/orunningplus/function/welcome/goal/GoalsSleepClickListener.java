/*
 * Click handler for the sleep-goal step of the welcome flow. Action 0 goes back. Any other action
 * combines the hour and minute strings picked on the wheels into sleepGoalMinutes, stores it
 * through a Realm write block built from the fragment, queues an async save of userInfo and
 * advances. GoalsSleepItemSelectedListener sets selectedHour and selectedMinute.
 */
package com.dradanor.orunningplus.function.welcome.goal;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import app.constants.AppConstants;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;

import app.db.DatabaseHolder;

import logging.Logger2;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.Realm;

public final class GoalsSleepClickListener implements View.OnClickListener {
    public final int action;
    public final GoalsSleepFragment fragment;

    public GoalsSleepClickListener(GoalsSleepFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GoalsSleepFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultIndex = GoalsSleepFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;

            default:
                defaultIndex = GoalsSleepFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Example: hour "7" and minute "30" give 7 × 60 + 30 = 450 minutes; a non-numeric
                // string throws NumberFormatException before anything is saved.
                fragment.sleepGoalMinutes = (Integer.parseInt(fragment.selectedHour) * 60
                        + Integer.parseInt(fragment.selectedMinute));
                Realm db = DatabaseHolder.db;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) db).o(new SleepGoalWriter(fragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel mUser = fragment.userInfo;
                Logger2.log("mUser==" + mUser);
                Lazy configHolder = AppConstants.configHolder;
                Logger2.getUserDataRepository().saveUserInfoAsync(mUser, true);
                fragment.showWelecomNext();
        }
    }
}
