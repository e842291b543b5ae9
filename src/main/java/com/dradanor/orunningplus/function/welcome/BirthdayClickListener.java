/*
 * Handles the two buttons of the birthday step, chosen by variant: 0 steps back and any other
 * value commits the date. The commit reads the year, month and day that BirthdayWheelListener
 * keeps on the fragment and turns them into epoch milliseconds. It then hands them to the database
 * inside a BirthdayWriteLambda, saves the fragment's user record and advances to the next step.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.TimeUtils;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.realm.kotlin.Realm;

import java.util.Date;

public final class BirthdayClickListener implements View.OnClickListener {
    /**
     * Selects the behaviour in onClick: 0 is the back button, every other value takes the commit
     * path.
     */
    public final int variant;
    public final BirthdayFragment fragment;

    public BirthdayClickListener(BirthdayFragment birthdayFragment, int i) {
        this.variant = i;
        fragment = birthdayFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        BirthdayFragment birthdayFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultPosition = BirthdayFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(birthdayFragment, "this$0");
                birthdayFragment.showWelecomPrevious();
                return;
            }
            default: {
                int defaultPosition = BirthdayFragment.DEFAULT_SELECTION;
                Intrinsics.checkNotNullParameter(birthdayFragment, "this$0");
                TimeUtils dateUtils = TimeUtils.dateUtils;
                // The fields are joined without padding, so year 1996, month 3 and day 7 give
                // "1996-3-7", which is then parsed against the "yyyy-MM-dd" pattern.
                Date birthday = TimeUtils.parseDate(birthdayFragment.year + "-" + birthdayFragment.month + "-" + birthdayFragment.day, "yyyy-MM-dd");
                // A failed parse leaves null, and that null is what goes into BirthdayWriteLambda;
                // no fallback date is substituted.
                Long birthdayMillis = birthday != null ? Long.valueOf(birthday.getTime()) : null;
                Realm realmDatabase = DatabaseHolder.db;
                // Kotlin's lateinit guard: if DatabaseHolder.db is unset this throws, so the
                // lambda, the save and the navigation are all skipped; the following throw null is
                // never reached.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new BirthdayWriteLambda(birthdayFragment, birthdayMillis));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = birthdayFragment.userInfo;
                Logger2.log("mUser==" + userInfoModel);
                Lazy repositoryHolder = UserDataRepository.lazyInstance;
                // Saving happens only after the lambda has been handed to the database, and
                // navigation waits until both calls have returned.
                Logger2.getUserDataRepository().saveUserInfoAsync(userInfoModel, true);
                birthdayFragment.showWelecomNext();
                return;
            }
        }
    }
}
