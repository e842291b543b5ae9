/*
 * Handles the two buttons of the username edit dialog on the user info screen. Cancel only closes
 * the dialog. Confirm reads the typed text, loads the stored user info through the shared Realm
 * and writes a change log entry. It then either rejects names over 20 characters with a toast, or
 * saves the name, sets two preference flags, refreshes the name view and closes the dialog.
 */
package com.dradanor.orunningplus.function.main.profile.activity;

import android.text.Editable;
import android.widget.EditText;

import com.dradanor.db.model.UserInfoModel;
import com.dradanor.orunningplus.function.worldClock.RealmWriteBlocks;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import io.realm.kotlin.Realm;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import io.realm.kotlin.internal.RealmImpl;

import logging.Logger2;

import app.resources.StringResources;

import app.db.DatabaseHolder;

public final class NameEditDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final UserInfoActivity activity;

    public NameEditDialogListener(CommonDialog dialog, UserInfoActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onCancelClick() {
        dialog.dismiss();
    }

    @Override
    public void onOkClick() {
        final EditText editText = dialog.getEditText();
        CharSequence charSequence = null;
        if (editText != null) {
            Editable text = editText.getText();
            if (text != null) {
                charSequence = text;
            }
        }
        // With no edit text or no text, charSequence stays null and String.valueOf turns it into
        // the four-letter string "null", which then takes the same length check and save path.
        String str = String.valueOf(charSequence);
        Realm realm = DatabaseHolder.db;
        UserInfoModel userInfoModel;
        // Each Realm step re-reads DatabaseHolder.db; an unset db throws
        // UninitializedPropertyAccessException before anything is written.
        if (realm != null) {
            userInfoModel = (UserInfoModel) ((RealmImpl) realm).o(RealmWriteBlocks.userInfoQuery);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // The log entry is written before the length check, so a rejected name is still logged.
        realm = DatabaseHolder.db;
        if (realm != null) {
            ((RealmImpl) realm).o(new UsernameLogWriter(userInfoModel, str));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("db");
            throw null;
        }
        // Example: a 21-character name shows the toast and leaves the dialog open; a name of 20
        // characters or fewer is saved.
        if (str.length() > 20) {
            String message = activity.getString(StringResources.user_info_chage_message);
            Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.user_info_chage_message)");
            activity.showToast(message);
        } else {
            realm = DatabaseHolder.db;
            if (realm != null) {
                ((RealmImpl) realm).o(new UserInfoUsernameUpdater(activity, str));
                Lazy configHolder = UserDataRepository.lazyInstance;
                // activity.changed is used as a preference key; a name save sets it true, while
                // the birthday save sets the same key false.
                SharedPrefUtils.putValue(true, activity.changed);
                Lazy preferenceStore = SharedPrefUtils.preferenceStore;
                SharedPrefUtils.putValue(Boolean.TRUE, "name_stored");
                activity.refreshNameView();
                dialog.dismiss();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("db");
                throw null;
            }
        }
    }
}
