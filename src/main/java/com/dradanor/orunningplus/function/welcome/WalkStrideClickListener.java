/*
 * Click handler for the stride-length step of the welcome flow. Action 0 goes back. Any other
 * action turns the wheel selections held in the fragment's integerPart and decimalPart into a
 * stride length, writes it through a Realm write block, hands the user record to the repository
 * and advances. The CURR_UNIT_HEIGHT preference picks metric (0) or imperial parsing, and it must
 * match the list WalkStrideItemSelectedListener filled those strings from.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import app.constants.AppConstants;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import kotlin.Lazy;

import app.db.DatabaseHolder;

import errorlog.ErrorLogger;

import logging.Logger2;

import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import io.realm.kotlin.Realm;

public final class WalkStrideClickListener implements View.OnClickListener {
    public final int action;
    public final WalkStrideFragment fragment;

    public WalkStrideClickListener(WalkStrideFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        WalkStrideFragment fragment = this.fragment;
        switch (action) {
            case 0:
                int defaultValue = WalkStrideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.showWelecomPrevious();
                return;

            default:
                defaultValue = WalkStrideFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                try {
                    if (SharedPrefUtils.getInt("CURR_UNIT_HEIGHT", 0) == 0) {
                        // Metric: the two strings are joined and parsed as one float, so the
                        // concatenation must form a valid number, e.g. "70" and ".5" give 70.5.
                        fragment.strideLength = Float.parseFloat(fragment.integerPart + fragment.decimalPart);
                    } else {
                        // Imperial values are feet (') and inches ("), converted to centimetres
                        fragment.integerPart = StringsKt.replace(fragment.integerPart, "'", "", false);
                        fragment.decimalPart = StringsKt.replace(fragment.decimalPart, "\"", "", false);
                        // Dots are removed as well, so only digits reach Integer.parseInt.
                        fragment.decimalPart = StringsKt.replace(fragment.decimalPart, ".", "", false);
                        // Example: 2' and 5" give 2 × 30.48 + 5 × 2.54 = 73.66 cm.
                        float feet = Integer.parseInt(fragment.integerPart);
                        fragment.strideLength = feet * 30.48F + Integer.parseInt(fragment.decimalPart) * 2.54F;
                    }
                } catch (Exception ex) {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    ErrorLogger.logError("\u8eab\u9ad8\u8f6c\u6362\u5f02\u5e38  ", ex);
                }

                // An unset database throws here, before anything is saved or navigated.
                Realm db = DatabaseHolder.db;
                if (db == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) db).o(new WalkStrideSaveBlock(fragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel mUser = fragment.userInfo;
                Logger2.log("mUser==" + mUser);
                Lazy configHolder = AppConstants.configHolder;
                Logger2.getUserDataRepository().saveUserInfoAsync(mUser, true);
                fragment.showWelecomNext();
                return;
        }
    }
}
