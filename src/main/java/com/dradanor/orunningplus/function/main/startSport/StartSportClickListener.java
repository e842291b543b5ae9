/*
 * Dispatches taps on the start-sport screen by the action index fixed at construction. Most
 * indexes open another screen from the fragment, some with an extra that picks a settings or plan
 * variant. Others hide the running dialog, toggle the bottom navigation bar, or call the
 * fragment's own methods for starting a sport and adding plan calendar events. Index 4 builds a
 * FAQ address from remote config before opening it in WebViewActivity.
 */
package com.dradanor.orunningplus.function.main.startSport;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.plan.InitializeRunningActivity;
import com.dradanor.orunningplus.function.plan.IntroductoryRunningPlanActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.config.RemoteConfig;

import app.constants.AppConstants;

import logging.Logger2;

import app.resources.StringResources;

import java.util.Locale;

public final class StartSportClickListener implements View.OnClickListener {
    /**
     * Any value not matched below, including negatives and values above 11, opens
     * InitializeRunningActivity with TodayDataType 2.
     */
    public final int action;
    public final StartSportFragment fragment;

    public StartSportClickListener(StartSportFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        StartSportFragment fragment = this.fragment;
        switch (action) {
            case 0: {
                // Request code 1 lets the fragment recognise the result when ManagerSportActivity
                // returns.
                fragment.startActivityForResult(new Intent(fragment.getActivity(), ManagerSportActivity.class), 1);
                break;
            }
            case 1: {
                fragment.startTo(new Intent(fragment.getActivity(), IntroductoryRunningPlanActivity.class));
                break;
            }
            case 2: {
                fragment.getMBind().dialogRunningLayout.setVisibility(View.GONE);
                // -1 is PERMISSION_DENIED, so the plan events are added and the plan setting is
                // stored as true only when both calendar permissions are granted; otherwise a
                // toast is shown and the permissions are requested.
                if (ContextCompat.checkSelfPermission(fragment.getMActivity(), "android.permission.READ_CALENDAR") != -1 && ContextCompat.checkSelfPermission(fragment.getMActivity(), "android.permission.WRITE_CALENDAR") != -1) {
                    fragment.addPlanCalendarEvents();
                    fragment.refreshPlanView();
                    SharedPrefUtils.putValue(Boolean.TRUE, "setting_switch_plan");
                } else {
                    int driveSyncErrorId = StringResources.drive_syning_error;
                    final String string = ApplicationHolder.getContext().getResources().getString(driveSyncErrorId);
                    fragment.showToast(string);
                    fragment.requestCalendarPermissions();
                }
                break;
            }
            case 3: {
                fragment.getMBind().dialogRunningLayout.setVisibility(View.GONE);
                break;
            }
            case 4: {
                String deviceName = Logger2.getUserDataRepository().getDeviceInfo().getBleName();
                String str = "";
                // A null BLE name becomes an empty string before it is upper-cased with
                // Locale.ROOT, which keeps the result independent of the device locale.
                String name = deviceName == null ? "" : deviceName;
                final Locale root = Locale.ROOT;
                String upperName = name.toUpperCase(root);
                // The whitespace-free name is computed but not used
                new kotlin.text.Regex("\\s").replace(upperName, "");
                final String faqUrl = RemoteConfig.getString("faq_gpsmode_url");
                // An empty remote value leaves str empty, and WebViewActivity is still started
                // with that empty address.
                if (faqUrl.length() > 0) {
                    // Addresses that AppUtils treats as sync-server URLs get the common parameters
                    // appended; others are used as given.
                    if (AppUtils.isSyncServerUrl(faqUrl)) {
                        str = AppUtils.appendCommonParams(faqUrl, false);
                    } else {
                        str = faqUrl;
                    }
                }
                Logger2.logDebug("运动FAQ url：" + str);
                Intent intent = new Intent(fragment.getActivity(), WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, str);
                fragment.startActivity(intent);
                break;
            }
            case 5: {
                fragment.onStartSportClick();
                break;
            }
            case 6: {
                final Intent intent = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 1);
                fragment.startActivity(intent);
                break;
            }
            case 7: {
                final Intent intent = new Intent(fragment.getActivity(), MotionSettingsActivity.class);
                intent.putExtra("SETTINGS_TYPE", 0);
                fragment.startActivity(intent);
                break;
            }
            case 8: {
                fragment.startTo(new Intent(fragment.getActivity(), ConnectActivity.class));
                break;
            }
            case 9: {
                final Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                // TodayDataType 0, 1 and 2 select the InitializeRunningActivity variant for cases
                // 9, 10 and the default.
                intent.putExtra("TodayDataType", 0);
                fragment.startTo(intent);
                break;
            }
            case 10: {
                final Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent.putExtra("TodayDataType", 1);
                fragment.startTo(intent);
                break;
            }
            case 11: {
                // Any state other than VISIBLE, including INVISIBLE, switches the bar to VISIBLE.
                if (fragment.getMBind().bottomNavView.getVisibility() == View.VISIBLE) {
                    fragment.getMBind().bottomNavView.setVisibility(View.GONE);
                }
                else {
                    fragment.getMBind().bottomNavView.setVisibility(View.VISIBLE);
                }
                break;
            }
            default: {
                final Intent intent = new Intent(fragment.getActivity(), InitializeRunningActivity.class);
                intent.putExtra("TodayDataType", 2);
                fragment.startTo(intent);
                break;
            }
        }
    }
}
