/*
 * Cancel only closes the dialog. OK closes it and opens ContactActivity. The Intent is built with
 * the application context, but it is started from the activity, so no new-task flag is needed.
 */
package com.dradanor.orunningplus.function.main;

import android.content.Context;
import android.content.Intent;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.view.CommonDialog;

public final class ContactDialogListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final MainActivity activity;

    public ContactDialogListener(final CommonDialog dialog, final MainActivity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.dialog.dismiss();
        // Calling getClass here works only as a null check on the static helper.
        OSportApplication.helper.getClass();
        final Context context = ApplicationHolder.getContext();
        // Launched through the held activity rather than through the application context used to
        // build the Intent.
        this.activity.startActivity(new Intent(context, ContactActivity.class));
    }
}
