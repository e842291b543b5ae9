/*
 * Routes the trajectory planning screen's buttons by the index given at construction: closing the
 * screen, opening a FAQ web page, or starting one of three planning flows. Manual and automatic
 * planning both need a connected device and fine location permission, while the details screen
 * needs only the permission. When the permission is missing, the target screen class is passed to
 * requestLocationPermission instead of being started.
 */
package com.dradanor.orunningplus.function.trajectory;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.AppUtils;

import app.config.RemoteConfig;
import app.constants.AppConstants;
import app.resources.StringResources;

public final class TrajectoryPlanningClickListener implements View.OnClickListener {
    public final int index;
    public final TrajectoryPlanningActivity activity;

    public TrajectoryPlanningClickListener(TrajectoryPlanningActivity trajectoryPlanningActivity, int index) {
        this.index = index;
        this.activity = trajectoryPlanningActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int index = this.index;
        TrajectoryPlanningActivity trajectoryPlanningActivity = this.activity;
        switch (index) {
            case 0:
                trajectoryPlanningActivity.finish();
                return;
            case 1:
                Intent intent = new Intent(trajectoryPlanningActivity, WebViewActivity.class);
                String uriKey = AppConstants.intentUriKey;
                // The FAQ address comes from remote configuration. Common parameters are appended
                // only when it is non-empty and AppUtils.isSyncServerUrl accepts it.
                String url = RemoteConfig.getString("rp_map_faq_url");
                if (url.length() > 0) {
                    if (AppUtils.isSyncServerUrl(url)) {
                        url = AppUtils.appendCommonParams(url, false);
                    }
                } else {
                    url = "";
                }
                // An empty address is still passed under intentUriKey, and the web activity still
                // starts.
                intent.putExtra(uriKey, url);
                trajectoryPlanningActivity.startActivity(intent);
                return;
            case 2:
                // -1 is PackageManager.PERMISSION_DENIED, so any other result counts as granted.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    // The device connection is checked in both branches. Without a connected
                    // device, only the not-connected toast appears and no permission request is
                    // made.
                    if (RealmUpdateManager.getInstance().isDeviceConnected()) {
                        trajectoryPlanningActivity.startTo(TrajectoryManualPlanningActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringResources.device_state_not_conn);
                        return;
                    }
                } else {
                    if (RealmUpdateManager.getInstance().isDeviceConnected()) {
                        trajectoryPlanningActivity.requestLocationPermission(TrajectoryManualPlanningActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringResources.device_state_not_conn);
                        return;
                    }
                }
            case 3:
                // Same checks as index 2, leading to the automatic planning search screen instead.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    if (RealmUpdateManager.getInstance().isDeviceConnected()) {
                        trajectoryPlanningActivity.startTo(AutomaticPlanningSearchFirstActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringResources.device_state_not_conn);
                        return;
                    }
                } else {
                    if (RealmUpdateManager.getInstance().isDeviceConnected()) {
                        trajectoryPlanningActivity.requestLocationPermission(AutomaticPlanningSearchFirstActivity.class);
                        return;
                    } else {
                        trajectoryPlanningActivity.showToast(StringResources.device_state_not_conn);
                        return;
                    }
                }
            default:
                // Unlike indices 2 and 3, no device connection is needed here.
                if (ContextCompat.checkSelfPermission(trajectoryPlanningActivity, "android.permission.ACCESS_FINE_LOCATION") != -1) {
                    trajectoryPlanningActivity.startTo(TrajectoryPlanningDetailsActivity.class);
                    return;
                } else {
                    trajectoryPlanningActivity.requestLocationPermission(TrajectoryPlanningDetailsActivity.class);
                    return;
                }
        }
    }
}
