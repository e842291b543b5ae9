/*
 * Maps a settings tap, identified by the action number fixed at construction, to what
 * SettingsFragment should do. Most actions open a screen through one of the fragment's startTo
 * overloads. Others show a permission dialog, a withdraw dialog, a disconnect confirmation, a
 * Health Connect install tip, or a WebViewActivity page. Several numbers lead to the same place: 1
 * and 2, 3 and 18, 4 and 19, 5 and 20, 6 and 21, 7 and 24, and 9 and 10. Any number outside 0 to
 * 28 opens MySmartDevicesActivity.
 */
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

final public class SettingsClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;
    /**
     * Selects the switch branch; 0 to 28 have their own branches, and anything else reaches the
     * default.
     */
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
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Actions 9 and 10 open the same ConnectActivity through the three-argument
                // startTo with false; this branch instead passes a prepared Intent to the
                // one-argument overload.
                owner.startTo(new Intent(owner.getActivity(), ConnectActivity.class));
                break;
            }
            case 1:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Actions 1 and 2 both show the same permission dialog from the fragment.
                owner.todayPermissionDialog();
                break;
            }
            case 2:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.todayPermissionDialog();
                break;
            }
            case 3:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Passes false as the third argument, as most screen openings here do; only
                // actions 15 and 16 pass true.
                owner.startTo(owner.getMActivity(), UserInfoActivity.class, false);
                break;
            }

            case 4:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Only an SDK status of exactly 1 opens the Health Connect settings screen; any
                // other status shows a one-button tip dialog instead.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().getSdkStatus() == 1) {
                    owner.startTo(owner.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    CommonDialog dialogList = owner.getDialog(owner.getMActivity(), owner.getString(StringResources.reminder), owner.getString(StringResources.health_connect_install_tip));
                    int id_ = StringResources.ok;
                    String str = ApplicationHolder.getContext().getResources().getString(id_);
                    // checkNotNullExpressionValue throws a NullPointerException if the resource
                    // lookup returns null, before any button is set.
                    Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                    // The dialog gets a single positive button labelled with the ok string and is
                    // colored by the fragment. Its bottom-button listener is a
                    // DismissDialogListener holding the same dialog.
                    CommonDialog singleDialog = dialogList.setPositive(str).setSingle(true);
                    owner.setDiologColor(singleDialog);
                    singleDialog.setOnClickBottomListener(new DismissDialogListener(singleDialog));
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }

                break;
            }
            case 5:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), GoogleFitActivity.class, false);
                break;
            }
            case 6:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), HelpActivity.class, false);
                break;
            }
            case 7:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Opens LawSettingsActivity through the one-argument startTo, the same call that
                // action 24 makes.
                owner.startTo(LawSettingsActivity.class);
                break;
            }
            case 8:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Actions 8 and 25 both open the withdraw dialog but hand it different actions:
                // ResetAction here and ClearAction for 25, each bound to this fragment.
                owner.showWithdrawDialog(new ResetAction(owner));
                break;
            }
            case 9:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), ConnectActivity.class, false);
                break;
            }
            case 10:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), ConnectActivity.class, false);
                break;
            }
            case 11:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The message starts as the disconnect prompt and is replaced by the
                // unconnected-device text when RealmUpdateManager reports no connected device.
                String msg = owner.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disconnect_dialog_message)");
                Lazy companion = UserManager.lazyInstance;
                // Connection state is checked at tap time, so a later tap after the connection
                // changes gets the other wording.
                if (!RealmUpdateManager.getInstance().isDeviceConnected()) {
                    msg = owner.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disc…connected_device_message)");
                }

                // The title is always setting_disconnected; only the body text varies with the
                // connection.
                CommonDialog dialog = owner.getDialog(owner.getMActivity(), owner.getString(StringResources.setting_disconnected), msg);
                owner.setDiologColor(dialog);
                // ManualDisconnectListener receives both the fragment and the dialog; action 26
                // builds the same dialog with DisconnectAndExitListener instead.
                dialog.setOnClickBottomListener(new ManualDisconnectListener(owner, dialog));
                dialog.show();
                break;
            }
            case 12:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Actions 12 to 14 use the one-argument startTo with a class.
                owner.startTo(WatchSettingsActivity.class);
                break;
            }
            case 13:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(HealthSettingsActivity.class);
                break;
            }
            case 14:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(ApplicationSettingsActivity.class);
                break;
            }
            case 15:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Actions 15 and 16 are the only ones that pass true as the third startTo
                // argument.
                owner.startTo(owner.getMActivity(), NotifiManagerActivity.class, true);
                break;
            }
            case 16:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), WeatherSelectActivity.class, true);
                break;
            }
            case 17:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Reaches the same HealthSettingsActivity as action 13, but through the
                // three-argument startTo with false rather than the one-argument form.
                owner.startTo(owner.getMActivity(), HealthSettingsActivity.class, false);
                break;
            }
            case 18:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), UserInfoActivity.class, false);
                break;
            }
            case 19:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Same install check as action 4, but a tap on the dialog only
                // closes it.
                if (OSportApplication.Companion.getInstance().getHealthConnectManager().getSdkStatus() == 1) {
                    owner.startTo(owner.getMActivity(), HealthConnectSettingActivity.class, false);
                } else {
                    CommonDialog dialogList = owner.getDialog(owner.getMActivity(), owner.getString(StringResources.reminder), owner.getString(StringResources.health_connect_install_tip));
                    int id_ = StringResources.ok;
                    String str = ApplicationHolder.getContext().getResources().getString(id_);
                    Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                    // Built exactly as in action 4, including the DismissDialogListener set as the
                    // bottom-button listener.
                    CommonDialog singleDialog = dialogList.setPositive(str).setSingle(true);
                    owner.setDiologColor(singleDialog);
                    singleDialog.setOnClickBottomListener(new DismissDialogListener(singleDialog));
                    singleDialog.setSingle(true);
                    singleDialog.show();
                }

                break;
            }
            case 20:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), GoogleFitActivity.class, false);
                break;
            }
            case 21:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), HelpActivity.class, false);
                break;
            }
            case 22:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // The converted URL is written back to the field, so a conversion happens at most
                // once as long as isSyncServerUrl then returns false.
                if (AppUtils.isSyncServerUrl(owner.userManualUrl)) {
                    // The converted URL replaces the stored field before the Intent is built, so
                    // the page receives the converted form.
                    owner.userManualUrl = AppUtils.appendCommonParams(owner.userManualUrl, false);
                }

                Intent intent = new Intent(owner.getContext(), WebViewActivity.class);
                // The page URL goes under AppConstants.intentUriKey, and the localized manual
                // title goes under "activity_action_title".
                intent.putExtra(AppConstants.intentUriKey, owner.userManualUrl);
                String str = ApplicationHolder.getContext().getResources().getString(StringResources.settings_manual);
                Intrinsics.checkNotNullExpressionValue(str, "getContext().resources.getString(id)");
                intent.putExtra("activity_action_title", str);
                // Started with the fragment's own startActivity rather than through startTo.
                owner.startActivity(intent);
                break;
            }
            case 23:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                Intent intent1 = new Intent(owner.getContext(), WebViewActivity.class);
                // The privacy URL is fetched from AppUtils on every tap instead of being kept in a
                // fragment field.
                intent1.putExtra(AppConstants.intentUriKey, AppUtils.INSTANCE.getPrivacyPolicyUrl());
                String stringBuilder = ApplicationHolder.getContext().getResources().getString(StringResources.settings_privacy_policy);
                Intrinsics.checkNotNullExpressionValue(stringBuilder, "getContext().resources.getString(id)");
                intent1.putExtra("activity_action_title", stringBuilder);
                // Unlike the manual page from action 22, this page also carries a "url_type" extra
                // with the value "PP".
                intent1.putExtra("url_type", "PP");
                owner.startActivity(intent1);
                break;
            }
            case 24:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(LawSettingsActivity.class);
                break;
            }
            case 25:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.showWithdrawDialog(new ClearAction(owner));
                break;
            }
            case 26:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Uses the same connection-dependent message and title as action 11.
                String msg_ = owner.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(msg_, "getString(RU.string.disconnect_dialog_message)");
                Lazy companion = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isDeviceConnected()) {
                    msg_ = owner.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(msg_, "getString(RU.string.disc…connected_device_message)");
                }

                CommonDialog dialog1 = owner.getDialog(owner.getMActivity(), owner.getString(StringResources.setting_disconnected), msg_);
                owner.setDiologColor(dialog1);
                // Only the listener differs from action 11: DisconnectAndExitListener, given the
                // fragment and this dialog.
                dialog1.setOnClickBottomListener(new DisconnectAndExitListener(owner, dialog1));
                dialog1.show();
                break;
            }
            case 27:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), TodayQuoteActivity.class, false);
                break;
            }
            case 28:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), PhysiologyGoalsSettingActivity.class, false);
                break;
            }
            // Catches every number without its own case, negatives included, and opens
            // MySmartDevicesActivity.
            default:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(owner.getMActivity(), MySmartDevicesActivity.class, false);
            }
        }

    }
}
