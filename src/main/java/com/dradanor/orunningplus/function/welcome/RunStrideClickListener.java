/*
 * Handles the running stride step's back and commit buttons, chosen by variant. The commit turns
 * the whole and decimal strings that RunStrideWheelListener left on the fragment into a stride in
 * centimetres. It uses the CURR_UNIT_HEIGHT preference shared with the height step. It then passes
 * the fragment to the database via RunStrideWriteLambda, saves the user record and advances.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.task.UserInfoProvider;
import io.realm.kotlin.Realm;

public final class RunStrideClickListener implements View.OnClickListener {
    public final int variant;
    public final RunStrideFragment fragment;

    public RunStrideClickListener(RunStrideFragment runStrideFragment, int i) {
        this.variant = i;
        fragment = runStrideFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        RunStrideFragment runStrideFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultIndex = RunStrideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                runStrideFragment.showWelecomPrevious();
                return;
            }
            default: {
                int defaultIndex = RunStrideFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(runStrideFragment, "this$0");
                try {
                    // Unit 0 joins the strings, so "75" and ".5" yield 75.5.
                    if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        runStrideFragment.stride = Float.parseFloat(runStrideFragment.defaultValue + runStrideFragment.decimalSuffix);
                    } else {
                        // feet and inches to centimetres
                        runStrideFragment.defaultValue = kotlin.text.StringsKt.replace(runStrideFragment.defaultValue, "'", "", false);
                        // The quote and any dot are removed from the inch part and the results
                        // written back, so a repeated tap finds nothing left to strip.
                        runStrideFragment.decimalSuffix = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(runStrideFragment.decimalSuffix, "\"", "", false), ".", "", false);
                        // For example, "2'" and "6\"" become 2 and 6, giving 2 × 30.48 + 6 × 2.54
                        // = 60.96 + 15.24 = 76.2.
                        runStrideFragment.stride = (Integer.parseInt(runStrideFragment.defaultValue) * 30.48f) + (Integer.parseInt(runStrideFragment.decimalSuffix) * 2.54f);
                    }
                } catch (Exception e) {
                    // If parsing fails, stride keeps its earlier value, and the database hand-off,
                    // save and navigation still happen.
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoProvider.logError("转换异常  ", e);
                }
                Realm realmDatabase = DatabaseHolder.db;
                // Kotlin's lateinit guard: an unset DatabaseHolder.db throws, so the stride is
                // neither written nor saved and the screen stays put.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new RunStrideWriteLambda(runStrideFragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = runStrideFragment.userInfo;
                Logger2.log("mUser==" + userInfoModel);
                Lazy repositoryHolder = UserDataRepository.lazyInstance;
                Logger2.getUserDataRepository().saveUserInfoAsync(userInfoModel, true);
                runStrideFragment.showWelecomNext();
                return;
            }
        }
    }
}
