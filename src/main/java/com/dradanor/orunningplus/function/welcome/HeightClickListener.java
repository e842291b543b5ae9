/*
 * Handles the height step's back and commit buttons, selected by variant. The commit reads the
 * whole and decimal strings that HeightWheelListener stored on the fragment. It converts them to
 * centimetres according to the CURR_UNIT_HEIGHT preference written by UnitWheelListener. It then
 * passes the fragment to the database through HeightWriteLambda, saves the user record and
 * advances.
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

public final class HeightClickListener implements View.OnClickListener {
    public final int variant;
    public final HeightFragment fragment;

    public HeightClickListener(HeightFragment heightFragment, int i) {
        this.variant = i;
        fragment = heightFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        HeightFragment heightFragment = this.fragment;
        switch (i) {
            case 0: {
                int metricUnit = HeightFragment.METRIC_UNIT;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                heightFragment.showWelecomPrevious();
                return;
            }
            default: {
                int metricUnit = HeightFragment.METRIC_UNIT;
                Intrinsics.checkNotNullParameter(heightFragment, "this$0");
                try {
                    // Unit 0 joins the two strings, so "175" and ".5" give 175.5.
                    if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        heightFragment.heightCm = Float.parseFloat(heightFragment.defaultHeight + heightFragment.decimalSuffix);
                    } else {
                        // feet and inches to centimetres
                        heightFragment.defaultHeight = kotlin.text.StringsKt.replace(heightFragment.defaultHeight, "'", "", false);
                        // The stripped strings are written back to the fragment, and stripping
                        // them again finds nothing to remove, so a second tap parses the same
                        // values.
                        heightFragment.decimalSuffix = kotlin.text.StringsKt.replace(kotlin.text.StringsKt.replace(heightFragment.decimalSuffix, "\"", "", false), ".", "", false);
                        // For example, "5'" and "10\"" become "5" and "10", giving 5 × 30.48 + 10
                        // × 2.54 = 152.4 + 25.4 = 177.8.
                        heightFragment.heightCm = (Integer.parseInt(heightFragment.defaultHeight) * 30.48f) + (Integer.parseInt(heightFragment.decimalSuffix) * 2.54f);
                    }
                } catch (Exception e) {
                    // On any parse failure heightCm keeps its previous value, and the database
                    // hand-off, save and navigation below still run.
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    UserInfoProvider.logError("身高转换异常  ", e);
                }
                Realm realmDatabase = DatabaseHolder.db;
                // Kotlin's lateinit guard: an unset DatabaseHolder.db throws before anything is
                // written or saved.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new HeightWriteLambda(heightFragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = heightFragment.userInfo;
                Logger2.log("mUser==" + userInfoModel);
                Lazy repositoryHolder = UserDataRepository.lazyInstance;
                Logger2.getUserDataRepository().saveUserInfoAsync(userInfoModel, true);
                heightFragment.showWelecomNext();
                return;
            }
        }
    }
}
