/*
 * Click handler for the calorie-goal step of the welcome flow. Action 0 goes back. Any other
 * action writes the goal through a Realm write block built from the fragment, logs the fragment's
 * userInfo, hands it to the user repository for an async save, then advances. The calorie value
 * comes from GoalsValueItemSelectedListener, which sets calorieGoal as the wheel moves.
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

public final class GoalsCaloriesClickListener implements View.OnClickListener {
    public final int action;
    public final GoalsCaloricesFragment fragment;

    public GoalsCaloriesClickListener(GoalsCaloricesFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GoalsCaloricesFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int none = GoalsCaloricesFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;

            default:
                none = GoalsCaloricesFragment.NONE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // A null database raises the uninitialised-property exception, so nothing is saved
                // and the page does not advance.
                Realm db = DatabaseHolder.db;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) db).o(new CaloriesGoalWriter(fragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel mUser = fragment.userInfo;
                Logger2.log("mUser==" + mUser);
                Lazy configHolder = AppConstants.configHolder;
                Logger2.getUserDataRepository().saveUserInfoAsync(mUser, true);
                // Navigation follows the save calls, so the next step is shown only when neither
                // of them threw.
                fragment.showWelecomNext();
        }
    }
}
