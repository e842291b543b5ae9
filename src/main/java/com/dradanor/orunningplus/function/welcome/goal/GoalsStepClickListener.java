/*
 * Click handler for the step-goal page of the welcome flow. Action 0 returns to the previous page.
 * Any other action stores the goal through a Realm write block built from the fragment, logs
 * userInfo, starts an async repository save of it and opens the next page.
 * GoalsValueItemSelectedListener sets stepGoal earlier, as the user scrolls.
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

public final class GoalsStepClickListener implements View.OnClickListener {
    public final int action;
    public final GoalsStepFragment fragment;

    public GoalsStepClickListener(GoalsStepFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        GoalsStepFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultIndex = GoalsStepFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;

            default:
                defaultIndex = GoalsStepFragment.defaultIndex;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Without an assigned database this throws, which skips both saves and the
                // navigation.
                Realm db = DatabaseHolder.db;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) db).o(new StepGoalWriter(fragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel mUser = fragment.userInfo;
                Logger2.log("mUser==" + mUser);
                Lazy configHolder = AppConstants.configHolder;
                Logger2.getUserDataRepository().saveUserInfoAsync(mUser, true);
                // Reached only after the write block and the save request were issued without an
                // exception.
                fragment.showWelecomNext();
        }
    }
}
