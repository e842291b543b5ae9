/*
 * Wires the two buttons of a CommonDialog for a BaseActivity: cancel cancels the dialog and sets a
 * static flag to false, while OK opens the system notification-listener settings screen and then
 * dismisses the dialog.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class ActivityResultClickListener implements CommonDialog.OnClickBottomListener {
    public final CommonDialog dialog;
    public final BaseActivity activity;


    public ActivityResultClickListener(BaseActivity activity, CommonDialog dialog) {
        this.dialog = dialog;
        this.activity = activity;
    }


    @Override
    public final void onCancelClick(){
        this.dialog.cancel();
        com.bumptech.glide.d.s = false;
    }


    @Override
    public final void onOkClick() {
        Intent intent = new Intent(android.provider.Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS);
        // The activity gets request code 111 back in onActivityResult when the settings screen
        // closes.
        this.activity.startActivityForResult(intent, 111);
        this.dialog.dismiss();
    }
}
