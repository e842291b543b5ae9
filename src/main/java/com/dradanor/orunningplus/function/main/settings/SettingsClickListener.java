package com.dradanor.orunningplus.function.main.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.connect.ConnectActivity;
import com.dradanor.orunningplus.function.connect.MySmartDevicesActivity;
import com.dradanor.orunningplus.function.googleFit.GoogleFitActivity;
import com.dradanor.orunningplus.function.googleFit.HealthConnectSettingActivity;
import com.dradanor.orunningplus.function.help.HelpActivity;
import com.dradanor.orunningplus.function.main.DismissDialogListener;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.LawSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.main.profile.activity.UserInfoActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.todayQuote.TodayQuoteActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.AppUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

import app.constants.AppConstants;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

/**
 * One click listener for every settings entry, chosen by action from 0 to 28. Any other value
 * opens MySmartDevicesActivity. Several numbers lead to the same screen, so reordering them
 * changes which view opens what.
 */
final public class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    public final int action;

    public SettingsClickListener(SettingsFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }



    @Override
    public final void onClick(View it) {
        int id = action;
        SettingsFragment owner = fragment;
        switch (id) {
            case 0:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // This is the only case that builds its own Intent from getActivity() instead of
                // using the startTo(activity, class, flag) form.
                settings.startTo(new Intent(settings.getActivity(), ConnectActivity.class));
                break;
            }
            case 1:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.todayPermissionDialog();
                break;
            }
            // Actions 1 and 2 do the same thing.
            case 2:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.todayPermissionDialog();
                break;
            }
            case 3:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), UserInfoActivity.class, false);
                break;
            }

            case 4:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // Health Connect settings open only when installState is exactly 1. Any other
                // state shows a one-button dialog instead of navigating.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().getSdkStatus() == 1) {
                    settings.startTo(settings.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    CommonDialog dialogList = settings.getDialog(settings.getMActivity(), settings.getString(StringResources.reminder), settings.getString(StringResources.health_connect_install_tip));
                    int id_ = StringResources.ok;
                    // The OK label is read through the application context rather than the
                    // fragment, so it does not depend on the fragment being attached.
                    String str = ApplicationHolder.getContext().getResources().getString(id_);
                    Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                    CommonDialog singleDialog = dialogList.setPositive(str).setSingle(true);
                    settings.setDiologColor(singleDialog);
                    // The bottom-click handler receives the dialog itself so it can act on or
                    // dismiss it.
                    singleDialog.setOnClickBottomListener(new DismissDialogListener(singleDialog));
                    // setSingle(true) was already set in the chain above, so this repeat leaves
                    // the state unchanged.
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }

                break;
            }
            case 5:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), GoogleFitActivity.class, false);
                break;
            }
            case 6:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), HelpActivity.class, false);
                break;
            }
            case 7:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(LawSettingsActivity.class);
                break;
            }
            case 8:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // Actions 8 and 25 share the withdraw dialog but pass different callbacks,
                // ResetAction and ClearAction.
                settings.showWithdrawDialog(new ResetAction(settings));
                break;
            }
            case 9:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), ConnectActivity.class, false);
                break;
            }
            case 10:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), ConnectActivity.class, false);
                break;
            }
            case 11:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // The message defaults to the connected-device text and is swapped only when no
                // device is connected. The dialog title stays the same either way.
                String msg = settings.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disconnect_dialog_message)");
                Lazy companion = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isDeviceConnected()) {
                    msg = settings.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disc…connected_device_message)");
                }

                CommonDialog dialog = settings.getDialog(settings.getMActivity(), settings.getString(StringResources.setting_disconnected), msg);
                settings.setDiologColor(dialog);
                // Actions 11 and 26 build the same dialog. They differ only in the listener,
                // ManualDisconnectListener versus DisconnectAndExitListener.
                dialog.setOnClickBottomListener(new ManualDisconnectListener(settings, dialog));
                dialog.show();
                break;
            }
            case 12:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(WatchSettingsActivity.class);
                break;
            }
            case 13:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(HealthSettingsActivity.class);
                break;
            }
            case 14:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(ApplicationSettingsActivity.class);
                break;
            }
            case 15:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), NotifiManagerActivity.class, true);
                break;
            }
            case 16:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), WeatherSelectActivity.class, true);
                break;
            }
            case 17:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), HealthSettingsActivity.class, false);
                break;
            }
            case 18:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), UserInfoActivity.class, false);
                break;
            }
            case 19:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // Same install check as action 4, but a tap on the dialog only
                // closes it.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().getSdkStatus() == 1) {
                    settings.startTo(settings.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    CommonDialog dialogList = settings.getDialog(settings.getMActivity(), settings.getString(StringResources.reminder), settings.getString(StringResources.health_connect_install_tip));
                    int id_ = StringResources.ok;
                    String str = ApplicationHolder.getContext().getResources().getString(id_);
                    Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                    CommonDialog singleDialog = dialogList.setPositive(str).setSingle(true);
                    settings.setDiologColor(singleDialog);
                    singleDialog.setOnClickBottomListener(new DismissDialogListener(singleDialog));
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }

                break;
            }
            case 20:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), GoogleFitActivity.class, false);
                break;
            }
            case 21:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), HelpActivity.class, false);
                break;
            }
            case 22:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                // The converted URL is written back to the field, so a conversion happens at most
                // once as long as isSyncServerUrl then returns false.
                if (AppUtils.isSyncServerUrl(settings.userManualUrl)) {
                    settings.userManualUrl = AppUtils.appendCommonParams(settings.userManualUrl, false);
                }

                Intent intent = new Intent(settings.getContext(), WebViewActivity.class);
                // The web view is opened with the URL under intentUriKey and its title under
                // "activity_action_title".
                intent.putExtra(AppConstants.intentUriKey, settings.userManualUrl);
                String str = ApplicationHolder.getContext().getResources().getString(StringResources.settings_manual);
                Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                intent.putExtra("activity_action_title", str);
                settings.startActivity(intent);
                break;
            }
            case 23:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intent intent1 = new Intent(settings.getContext(), WebViewActivity.class);
                intent1.putExtra(AppConstants.intentUriKey, AppUtils.INSTANCE.getPrivacyPolicyUrl());
                String stringBuilder = ApplicationHolder.getContext().getResources().getString(StringResources.settings_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "getContext().resources.getString(id)");
                intent1.putExtra("activity_action_title", stringBuilder);
                // Only the privacy policy page adds url_type "PP". The user manual intent in
                // action 22 does not.
                intent1.putExtra("url_type", "PP");
                settings.startActivity(intent1);
                break;
            }
            case 24:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(LawSettingsActivity.class);
                break;
            }
            case 25:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.showWithdrawDialog(new ClearAction(settings));
                break;
            }
            case 26:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                String msg_ = settings.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(msg_, "getString(RU.string.disconnect_dialog_message)");
                Lazy companion = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isDeviceConnected()) {
                    msg_ = settings.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(msg_, "getString(RU.string.disc…connected_device_message)");
                }

                CommonDialog dialog1 = settings.getDialog(settings.getMActivity(), settings.getString(StringResources.setting_disconnected), msg_);
                settings.setDiologColor(dialog1);
                dialog1.setOnClickBottomListener(new DisconnectAndExitListener(settings, dialog1));
                dialog1.show();
                break;
            }
            case 27:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), TodayQuoteActivity.class, false);
                break;
            }
            case 28:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                break;
            }
            // Default covers action 29 and any out-of-range value. All of them open the smart
            // devices screen.
            default:
            {
                SettingsFragment settings = owner;
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(settings, "this$0");
                settings.startTo(settings.getMActivity(), MySmartDevicesActivity.class, false);
            }
        }

    }
}
