/*
 * Confirms removal of the emergency contact. OK hides the emergency contact section, passes an
 * UpdateContactsBlock for the contact to the database's o call, refreshes the activity's whole
 * list and dismisses the dialog. Cancel changes nothing.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import io.realm.kotlin.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveEmergencyContactDialogListener implements CommonDialog.OnClickBottomListener {
    public final ContactActivity activity;
    public final ContactModel contact;
    public final CommonDialog dialog;

    public RemoveEmergencyContactDialogListener(CommonDialog commonDialog, ContactActivity contactActivity, ContactModel contactModel) {
        this.dialog = commonDialog;
        this.activity = contactActivity;
        this.contact = contactModel;
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onCancelClick() {
        this.dialog.cancel();
    }

    @Override // com.dradanor.orunningplus.view.CommonDialog.OnClickBottomListener
    public final void onOkClick() {
        // The section is hidden before the database check, so it stays hidden even when a missing
        // database makes this method throw.
        this.activity.getMBind().emergencyContactLayout.setVisibility(View.GONE);
        Realm value = DatabaseHolder.db;
        if (value != null) {
            ((RealmImpl) value).o(new UpdateContactsBlock(this.contact, this.activity));
            RecyclerView.Adapter adapter = this.activity.adapter;
            // With no adapter the refresh is skipped, but the dialog is still dismissed.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            this.dialog.dismiss();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("db");
        throw null;
    }
}
