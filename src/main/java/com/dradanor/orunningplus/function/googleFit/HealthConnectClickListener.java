/*
 * Handles the two Health Connect settings buttons. Action 0 opens a confirmation dialog whose
 * buttons go to LeaveAppDialogListener. Any other action opens the Health Connect FAQ page, whose
 * URL comes from remote config, in the in-app web view.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import app.config.RemoteConfig;
import app.constants.AppConstants;
import logging.Logger2;
import app.resources.StringResources;

public final class HealthConnectClickListener implements View.OnClickListener {
    public final int action;
    public final HealthConnectSettingActivity activity;

    public HealthConnectClickListener(HealthConnectSettingActivity settingActivity, int i) {
        this.action = i;
        this.activity = settingActivity;
    }

    @Override
    public void onClick(View view) {
        // Only 0 shows the dialog; every other value opens the web page.
        int i = action;
        HealthConnectSettingActivity healthConnectSettingActivity = this.activity;
        if (i == 0) {
            CommonDialog dialog = healthConnectSettingActivity.getDialog(healthConnectSettingActivity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_general_tip))
                    .setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
            // Colours are applied before the listener is set and the dialog is shown.
            healthConnectSettingActivity.setDiologColor(dialog);
            dialog.setOnClickBottomListener(new LeaveAppDialogListener(dialog, healthConnectSettingActivity));
            dialog.show();
            return;
        } else {
            // The URL is read from RemoteConfig twice, once for the log and once for the intent.
            Logger2.info("faq_healthconnect_url\uff1a" + RemoteConfig.getHealthConnectUrl());
            Intent intent = new Intent(healthConnectSettingActivity, WebViewActivity.class);
            // WebViewActivity takes the page address from this extra key.
            intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getHealthConnectUrl());
            healthConnectSettingActivity.startActivity(intent);
            return;
        }
    }
}
