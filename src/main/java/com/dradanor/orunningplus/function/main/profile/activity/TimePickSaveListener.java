/*
 * Serves two roles for the user info screen. As a time-select listener it saves a picked birthday:
 * it loads the stored user info, writes a birthday log entry from that record and the new date,
 * applies the new birthday, sets the activity's changed preference to false and refreshes the
 * screen. As a scheduled task it is the export timeout that closes the loading dialog.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.view.View;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.Task;
import com.dradanor.orunningplus.view.pickerView.listener.OnTimeSelectListener;

import io.realm.kotlin.Realm;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.internal.RealmImpl;

import java.util.Date;

import loading.LoadingDialog;

import logging.Logger2;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.db.DatabaseHolder;

public final class TimePickSaveListener implements OnTimeSelectListener, Task {
    public final UserInfoActivity activity;

    public TimePickSaveListener(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTimeSelect(Date date, View v) {
        final UserInfoActivity this$0 = activity;
        final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // DatabaseHolder.db is re-read before every Realm call, and an unset db throws
        // UninitializedPropertyAccessException, so a missing database stops the save before the
        // first write.
        Realm realm = DatabaseHolder.db;
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        final UserInfoModel userInfoModel = (UserInfoModel) ((RealmImpl) realm).o(RealmWriteBlocks.userInfoQuery);
        realm = DatabaseHolder.db;
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((RealmImpl) realm).o(new BirthdayLogWriter(userInfoModel, date));
        realm = DatabaseHolder.db;
        if (realm == null) {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        ((RealmImpl) realm).o(new UserInfoBirthdayUpdater(this$0, date));
        Lazy configHolder = UserDataRepository.lazyInstance;
        // The name save sets this same key true; a birthday change sets it false before
        // refreshData reloads the screen.
        SharedPrefUtils.putValue(false, this$0.changed);
        this$0.refreshData();
    }

    // Runs when the export timeout elapses and closes the loading dialog if it is still shown.
    @Override
    public void run() {
        final UserInfoActivity this$0 = activity;
        final int REQUEST_CODE_CHOOSE = UserInfoActivity.REQUEST_CODE_CHOOSE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        LoadingDialog loadingDialog = this$0.loadingDialog;
        // If the dialog was already dismissed, the timeout does nothing.
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
