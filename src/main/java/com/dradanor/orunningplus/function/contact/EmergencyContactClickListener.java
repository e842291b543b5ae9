/*
 * Handles clicks on a ContactAdapter row, chosen by type, and reaches the activity through holders
 * stored on the adapter. Type 0 uses emergencyHolder. It passes a RemoveContactLambda to the
 * database's o call, then shows a reminder dialog with the set-emergency-contact tip;
 * RemoveEmergencyContactDialogListener handles that dialog's buttons. Any other type uses
 * replaceEmergencyHolder and shows a replace tip, whose OK opens the phone picker. When the
 * matching holder is null, the click does nothing.
 */
package com.dradanor.orunningplus.function.contact;

import android.view.View;

import com.dradanor.db.model.ContactModel;
import com.dradanor.orunningplus.view.CommonDialog;
import app.db.DatabaseHolder;
import io.realm.kotlin.internal.RealmImpl;
import app.resources.StringResources;
import io.realm.kotlin.Realm;
import kotlin.jvm.internal.Intrinsics;

public final class EmergencyContactClickListener implements View.OnClickListener {
    /**
     * 0 selects the set-emergency path; any other value selects the replace path.
     */
    public final int type;
    /**
     * The holders are read from the adapter at click time, so holders assigned after this listener
     * was built are still used.
     */
    public final ContactAdapter adapter;
    public final ContactModel contact;

    public EmergencyContactClickListener(ContactAdapter contactAdapter, ContactModel contactModel, int type) {
        this.type = type;
        this.adapter = contactAdapter;
        this.contact = contactModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ContactActivityHolder contactActivityHolder;
        ContactActivityHolder contactActivityHolder2;
        int i = this.type;
        ContactModel contactModel3 = this.contact;
        ContactAdapter contactAdapter = this.adapter;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                contactActivityHolder = contactAdapter.emergencyHolder;
                if (contactActivityHolder != null) {
                    Intrinsics.checkNotNullParameter(contactModel3, "item");
                    Realm value = DatabaseHolder.db;
                    if (value != null) {
                        ((RealmImpl) value).o(new RemoveContactLambda(contactModel3, contactActivityHolder.activity));
                        // The database call runs before the dialog appears, so it takes effect
                        // whether the user then confirms or cancels.
                        ContactActivity activity = contactActivityHolder.activity;
                        ContactActivity contactActivity = contactActivityHolder.activity;
                        int reminder = StringResources.reminder;
                        String reminderText = contactActivity.getString(reminder);
                        Intrinsics.checkNotNullExpressionValue(reminderText, "getString(RU.string.reminder)");
                        String setEmergencyContactTip = contactActivityHolder.activity.getString(StringResources.set_emergency_contact_tip);
                        Intrinsics.checkNotNullExpressionValue(setEmergencyContactTip, "getString(RU.string.set_emergency_contact_tip)");
                        CommonDialog dialog = activity.getDialog(activity, reminderText, setEmergencyContactTip);
                        contactActivityHolder.activity.setDiologColor(dialog);
                        dialog.setOnClickBottomListener(new RemoveEmergencyContactDialogListener(dialog, contactActivityHolder.activity, contactModel3)).show();
                    } else {
                        // With no database set up, this throws an uninitialized-property exception
                        // before any dialog is shown.
                        Intrinsics.throwUninitializedPropertyAccessException("db");
                        throw null;
                    }
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(contactAdapter, "this$0");
                // Unlike type 0, this branch makes no database call. Confirming the dialog only
                // starts the phone picker.
                contactActivityHolder2 = contactAdapter.replaceEmergencyHolder;
                if (contactActivityHolder2 != null) {
                    Intrinsics.checkNotNullParameter(contactModel3, "item");
                    ContactActivity activity2 = contactActivityHolder2.activity;
                    ContactActivity contactActivity2 = contactActivityHolder2.activity;
                    int reminder2 = StringResources.reminder;
                    String reminderText2 = contactActivity2.getString(reminder2);
                    Intrinsics.checkNotNullExpressionValue(reminderText2, "getString(RU.string.reminder)");
                    String replaceEmergencyContactTip = contactActivityHolder2.activity.getString(StringResources.replace_emergency_contact_tip);
                    Intrinsics.checkNotNullExpressionValue(replaceEmergencyContactTip, "getString(RU.string.replace_emergency_contact_tip)");
                    CommonDialog dialog2 = activity2.getDialog(activity2, reminderText2, replaceEmergencyContactTip);
                    contactActivityHolder2.activity.setDiologColor(dialog2);
                    dialog2.setOnClickBottomListener(new PickContactDialogListener(dialog2, contactActivityHolder2.activity)).show();
                }
                return;
        }
    }
}
