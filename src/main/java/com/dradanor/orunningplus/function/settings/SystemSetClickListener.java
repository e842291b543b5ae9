/*
 * Serves every row of the system settings screen, choosing its behaviour by the action code given
 * at construction. Most codes open a screen through startTo, some pass a reminder type to
 * openReminderIfConnected, and codes 2, 3, 5 and 6 check the device connection themselves and show
 * a not-connected toast instead of navigating. Code 11 picks one of two women's health screens by
 * a stored flag, and any code not listed goes to reminder type 1.
 */
package com.dradanor.orunningplus.function.settings;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.function.about.AboutActivity;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.display.DisplaySetActivity;
import com.dradanor.orunningplus.function.language.LanguageSetActivity;
import com.dradanor.orunningplus.function.unit.UnitSetActivity;
import com.dradanor.orunningplus.function.womensHealth.PhysiologyGoalsSettingActivity;
import com.dradanor.orunningplus.function.womensHealth.firstEntry.InitUserWomensHealthActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.callback.DeviceFeatures;
import app.resources.StringResources;

public final class SystemSetClickListener implements View.OnClickListener {
    public final int action;
    public final SystemSetActivity activity;

    public SystemSetClickListener(SystemSetActivity systemSetActivity, int i) {
        this.action = i;
        this.activity = systemSetActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SystemSetActivity systemSetActivity = activity;
        switch (action) {
            case 0:
                systemSetActivity.startTo(LanguageSetActivity.class);
                return;
            case 1:
                // Reminder rows pass a type to openReminderIfConnected: code 1 gives 6, code 4
                // gives 3, code 13 gives 8 and the default gives 1.
                systemSetActivity.openReminderIfConnected(6);
                return;
            case 2:

                // The connection state is read once and drives all three branches. A connected CRP
                // device gets the reminder screen with type 16, any other connected device gets
                // the gesture screen, and a disconnected device gets the toast.
                boolean connected = RealmUpdateManager.getDeviceManager().isConnected();
                if (connected && DeviceFeatures.isDeviceType("DEVICE_CRP")) {
                    Intent intent = new Intent(systemSetActivity, ReminderSetActivity.class);
                    // The reminder type goes to ReminderSetActivity under the "RemindType" extra
                    // key.
                    intent.putExtra("RemindType", 16);

                    systemSetActivity.startActivity(intent);
                    return;
                } else if (connected) {
                    systemSetActivity.startTo(GestureActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 3:

                // Codes 3, 5 and 6 follow the same pattern: open the screen only when connected,
                // otherwise show the toast.
                if (RealmUpdateManager.getDeviceManager().isConnected()) {
                    systemSetActivity.startTo(TimeFormatActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 4:
                systemSetActivity.openReminderIfConnected(3);
                return;
            case 5:

                if (RealmUpdateManager.getDeviceManager().isConnected()) {
                    systemSetActivity.startTo(ContactActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            case 6:

                if (RealmUpdateManager.getDeviceManager().isConnected()) {
                    systemSetActivity.startTo(HealthActivity.class);
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            // Codes 0, 7 to 10 and 12 open their screens with no connection check.
            case 7:
                systemSetActivity.startTo(AGPSActivity.class);
                return;
            case 8:
                systemSetActivity.startTo(AboutActivity.class);
                return;
            case 9:
                systemSetActivity.startTo(DisplaySetActivity.class);
                return;
            case 10:
                systemSetActivity.startTo(UnitSetActivity.class);
                return;
            case 11:

                // first_womens_health defaults to false, so a missing flag sends the user to the
                // initial women's health setup; once the flag is true, the goals settings screen
                // opens instead.
                if (SharedPrefUtils.getBoolean("first_womens_health", false)) {
                    systemSetActivity.startTo(PhysiologyGoalsSettingActivity.class);
                    return;
                } else {
                    systemSetActivity.startTo(InitUserWomensHealthActivity.class);
                    return;
                }
            case 12:
                systemSetActivity.startTo(WorldClockActivity.class);
                return;
            case 13:
                systemSetActivity.openReminderIfConnected(8);
                return;
            default:
                systemSetActivity.openReminderIfConnected(1);
                return;
        }
    }
}
