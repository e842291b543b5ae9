/*
 * Click handler for HealthConnectActivity buttons, with its behaviour chosen by a type code fixed
 * at construction. Type 0 reads the Health Connect SDK status from the application's
 * HealthConnectManager and shows one of two CommonDialogs. Each dialog is coloured by the
 * activity, given its own bottom-button listener and then shown. Every other type closes the
 * activity.
 */
package com.dradanor.orunningplus.function.googleFit;

import android.view.View;

import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.utils.LogConfig;
import com.dradanor.orunningplus.utils.ResourceUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import app.resources.StringResources;

public final class HealthConnectClickListener2 implements View.OnClickListener {
    /**
     * 0 selects the dialog flow; any other value, including negatives, finishes the activity.
     */
    public final int type;
    public final HealthConnectActivity activity;

    public HealthConnectClickListener2(HealthConnectActivity healthConnectActivity, int type) {
        this.type = type;
        this.activity = healthConnectActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int type = this.type;
        HealthConnectActivity healthConnectActivity = this.activity;
        switch (type) {
            case 0: {
                // reading the field makes sure HealthConnectActivity's static state is initialized
                int requestCode = HealthConnectActivity.requestCode;
                Intrinsics.checkNotNullParameter(healthConnectActivity, "this$0");
                // Status 1 gives a two-button dialog whose OK goes to
                // HealthConnectInstallDialogListener, which launches the permission check. Any
                // other status gives a single-button tip that only closes itself.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().getSdkStatus() == 1) {
                    CommonDialog positive = healthConnectActivity.getDialog(healthConnectActivity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.leave_app_general_tip)).setNegtive(ResourceUtils.getString(StringResources.picture_cancel)).setPositive(ResourceUtils.getString(StringResources.ok));
                    healthConnectActivity.setDiologColor(positive);
                    positive.setOnClickBottomListener(new HealthConnectInstallDialogListener(positive, healthConnectActivity));
                    positive.show();
                } else {
                    String lineSeparator = LogConfig.LINE_SEPARATOR;
                    Logger2.log("未安装Health Connect Apk!!!!");
                    // setSingle(true) pairs with DismissDialogListener, whose OK dismisses the
                    // dialog and whose cancel does nothing.
                    CommonDialog singleBtn = healthConnectActivity.getDialog(healthConnectActivity, ResourceUtils.getString(StringResources.reminder), ResourceUtils.getString(StringResources.health_connect_install_tip)).setPositive(ResourceUtils.getString(StringResources.ok)).setSingle(true);
                    healthConnectActivity.setDiologColor(singleBtn);
                    singleBtn.setOnClickBottomListener(new DismissDialogListener(singleBtn));
                    singleBtn.show();
                }
                break;
            }
            default: {
                int requestCode = HealthConnectActivity.requestCode;
                Intrinsics.checkNotNullParameter(healthConnectActivity, "this$0");
                // The activity ends here without any result being set.
                healthConnectActivity.finish();
                break;
            }
        }
    }
}
