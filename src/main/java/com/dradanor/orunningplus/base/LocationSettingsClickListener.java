/*
 * Handles the two buttons of a CommonDialog for a BaseActivity. OK opens the system
 * location-source settings with a plain startActivity, so no result comes back. Cancel only
 * dismisses the dialog.
 */
package com.dradanor.orunningplus.base;

import android.content.Intent;

import com.dradanor.orunningplus.view.CommonDialog;

public final class LocationSettingsClickListener implements CommonDialog.OnClickBottomListener {
    public final BaseActivity activity;
    public final CommonDialog dialog;

    public LocationSettingsClickListener(BaseActivity activity, CommonDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onCancelClick() {
        this.dialog.dismiss();
    }

    @Override
    public final void onOkClick() {
        this.activity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
        this.dialog.dismiss();
    }
}
