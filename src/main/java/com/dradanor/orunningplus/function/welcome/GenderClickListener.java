/*
 * Handles the gender step's four click targets, picked by variant: 0 selects male, 1 selects
 * female, 2 steps back, and any other value commits. A selection writes the choice to the
 * fragment's selectedGender and swaps both images so that only the chosen one shows its selected
 * drawable. The commit hands a GenderWriteLambda built from the fragment to the database and saves
 * the fragment's user record. It then logs what the repository returns and advances.
 */
package com.dradanor.orunningplus.function.welcome;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.DrawableIds;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.LogConfig;

import kotlin.Lazy;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import io.realm.kotlin.Realm;

public final class GenderClickListener implements View.OnClickListener {
    public final int variant;
    public final GenderFragment fragment;

    public GenderClickListener(GenderFragment genderFragment, int i) {
        this.variant = i;
        fragment = genderFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.variant;
        GenderFragment genderFragment = this.fragment;
        switch (i) {
            case 0: {
                int defaultPosition = GenderFragment.DEFAULT_GENDER;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                // Male is stored as 1 and female as 0; the commit path passes the fragment,
                // carrying this value, into GenderWriteLambda.
                genderFragment.selectedGender = 1;
                // Both images are set on every tap, so tapping the same option again leaves the
                // same state.
                genderFragment.getMBind().femaleImage.setImageResource(DrawableIds.female_unselected);
                genderFragment.getMBind().maleImage.setImageResource(DrawableIds.welcome_male_selected);
                return;
            }
            case 1: {
                int defaultPosition = GenderFragment.DEFAULT_GENDER;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                genderFragment.selectedGender = 0;
                genderFragment.getMBind().femaleImage.setImageResource(DrawableIds.welcome_female_selected);
                genderFragment.getMBind().maleImage.setImageResource(DrawableIds.welcome_male_unselected);
                return;
            }
            case 2: {
                int defaultPosition = GenderFragment.DEFAULT_GENDER;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                genderFragment.showWelecomPrevious();
                return;
            }
            default: {
                int defaultPosition = GenderFragment.DEFAULT_GENDER;
                Intrinsics.checkNotNullParameter(genderFragment, "this$0");
                Realm realmDatabase = DatabaseHolder.db;
                // Kotlin's lateinit guard: an unset DatabaseHolder.db throws here, so nothing is
                // saved and the screen does not advance.
                if (realmDatabase == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("db");
                    throw null;
                }
                ((RealmImpl) realmDatabase).o(new GenderWriteLambda(genderFragment));
                String lineSeparator = LogConfig.LINE_SEPARATOR;
                UserInfoModel userInfoModel = genderFragment.userInfo;
                Logger2.log("mUser==" + userInfoModel);
                Lazy repositoryHolder = UserDataRepository.lazyInstance;
                Logger2.getUserDataRepository().saveUserInfoAsync(userInfoModel, true);
                Logger2.getUserDataRepository().getClass();
                // Reads the repository right after saveUserInfoAsync has returned, so the log
                // shows whatever getUserInfo holds at that moment.
                Logger2.log("保存之后   " + UserDataRepository.getInstance().getUserInfo());
                genderFragment.showWelecomNext();
                return;
            }
        }
    }
}
