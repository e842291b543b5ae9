/*
 * Handles the settings shortcut row. Action 0 shows the disconnect confirmation dialog, actions 1
 * to 4 open the watch, health, application and notification screens, and any other number opens
 * the weather selection screen. The outcomes mirror SettingsClickListener's actions 26, 12, 13,
 * 14, 15 and 16, except that the disconnect dialog here uses DisconnectAndExitConfirmListener.
 */
package com.dradanor.orunningplus.function.main.settings;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.ApplicationSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.HealthSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.notification.NotifiManagerActivity;
import com.dradanor.orunningplus.function.weather.WeatherSelectActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.view.CommonDialog;

import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

final public class SettingsShortcutClickListener implements View.OnClickListener {
    public final SettingsFragment fragment;

    /**
     * Selects the shortcut: 0 is the disconnect dialog, 1 to 4 are screens, and anything else,
     * negatives included, is weather.
     */
    public final int action;



    public SettingsShortcutClickListener(SettingsFragment fragment, int action) {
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
                // The body text is the disconnect prompt when RealmUpdateManager reports a
                // connected device and the unconnected-device text otherwise, checked at tap time;
                // the title is always setting_disconnected.
                String msg = owner.getString(StringResources.disconnect_dialog_message);
                Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disconnect_dialog_message)");
                Lazy companion = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isDeviceConnected()) {
                    msg = owner.getString(StringResources.disconnect_unconnected_device_message);
                    Intrinsics.checkNotNullExpressionValue(msg, "getString(RU.string.disc…connected_device_message)");
                }

                CommonDialog dialog = owner.getDialog(owner.getMActivity(), owner.getString(StringResources.setting_disconnected), msg);
                owner.setDiologColor(dialog);
                // The listener gets the fragment and the dialog, and is set before show so the
                // bottom buttons reach it from the first display.
                dialog.setOnClickBottomListener(new DisconnectAndExitConfirmListener(owner, dialog));
                dialog.show();
                break;
            }
            case 1:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Screens 1 to 3 open through the one-argument startTo with a class.
                owner.startTo(WatchSettingsActivity.class);
                break;
            }
            case 2:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(HealthSettingsActivity.class);
                break;
            }
            case 3:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                owner.startTo(ApplicationSettingsActivity.class);
                break;
            }
            case 4:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Notifications and weather use the three-argument startTo with true, as the
                // matching actions in SettingsClickListener do.
                owner.startTo(owner.getMActivity(), NotifiManagerActivity.class, true);
                break;
            }
            default:
            {
                int defaultValue = SettingsFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(owner, "this$0");
                // Weather is the default, so any action number above 4 or below 0 opens it.
                owner.startTo(owner.getMActivity(), WeatherSelectActivity.class, true);
            }
        }
    }
}
