/*
 * Handles the motion-settings screen. A picker choice updates the goal text and stores a voice
 * prompt threshold in shared preferences, and the form of the picked string decides which
 * threshold. The voice switch stores its state and shows or hides the broadcast layout. Distance
 * choices also need DatabaseHolder.db to be initialized, or an uninitialized-property exception is
 * thrown.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.pickerScrollView.PickerScrollView;
import com.suke.widget.SwitchButton;

import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import io.realm.kotlin.Realm;
import switches.SwitchChangeListener;
import kotlin.jvm.internal.Intrinsics;

public final class MotionSettingsListener implements SwitchChangeListener, PickerScrollView.onSelectListener {
    public final MotionSettingsActivity activity;

    public MotionSettingsListener(MotionSettingsActivity motionSettingsActivity) {
        this.activity = motionSettingsActivity;
    }

    @Override // PickerScrollView.onSelectListener
    public final void onSelect(String str) {
        MotionSettingsActivity motionSettingsActivity = this.activity;
        motionSettingsActivity.getMBind().goal.valueText.setText(str);
        Intrinsics.checkNotNullExpressionValue(str, "it");
        // A dot marks a distance: the user model from userInfoQuery and the picked text go into a
        // GpsGoalLogBlock for the database, and the value is stored as a float, so "2.5" gives
        // 2.5.
        if (kotlin.text.StringsKt.contains(str, ".", false)) {
            Realm realmDatabase = DatabaseHolder.db;
            if (realmDatabase == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            RealmWriteBlocks queryBlock = RealmWriteBlocks.userInfoQuery;
            UserInfoModel userInfoModel = (UserInfoModel) ((RealmImpl) realmDatabase).o(queryBlock);
            Realm realmDatabase2 = DatabaseHolder.db;
            if (realmDatabase2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
            ((RealmImpl) realmDatabase2).o(new GpsGoalLogBlock(userInfoModel, str));
            SharedPrefUtils.putValue(Float.parseFloat(str), "VOICE_DISTANCE");
            return;
        }
        if (kotlin.text.StringsKt.contains(str, ":", false)) {
            // Only the part after the first colon is used, multiplied by 60, so "1:30" stores
            // 1800.
            SharedPrefUtils.putValue(Integer.parseInt(kotlin.text.StringsKt.split(str, new String[]{":"}, false, 0).get(1)) * 60, "VOICE_TIME");
        } else {
            // Anything else must be a plain integer, or parseInt throws NumberFormatException.
            SharedPrefUtils.putValue(Integer.parseInt(str), "VOICE_CALORIES");
        }
    }

    @Override
    // widget.SwitchChangeListener
    public final void onSwitchChanged(SwitchButton switchButton, boolean isChecked) {
        MotionSettingsActivity motionSettingsActivity = this.activity;
        // The state is saved first, whether the switch turned on or off.
        SharedPrefUtils.putValue(isChecked, "IS_VOICE_OPEN");
        if (isChecked) {
            motionSettingsActivity.getMBind().voice.broadcastLayout.setVisibility(View.VISIBLE);
        } else {
            motionSettingsActivity.getMBind().voice.broadcastLayout.setVisibility(View.GONE);
        }
    }
}
