/*
 * Serves several views of the notification manager screen, choosing its behaviour by the action
 * code given at construction. Code 0 closes the screen, code 1 toggles every notification setting,
 * and any other code logs and opens the FAQ URL in the web view. The toggle reads the current
 * state from the all-switch button's text, flips that text and sets each setting item's enable
 * flag. When a device is connected, it also stores a notification bitmask and passes it to the
 * connection manager.
 */
package com.dradanor.orunningplus.function.notification;

import android.content.Intent;
import android.view.View;

import com.dradanor.orunningplus.bean.SettingItem;
import com.dradanor.orunningplus.function.web.WebViewActivity;
import com.dradanor.orunningplus.utils.SharedPrefUtils;

import app.config.RemoteConfig;
import app.constants.AppConstants;
import logging.Logger2;
import app.resources.StringResources;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class NotifiSwitchClickListener implements View.OnClickListener {

    public final int action;
    public final NotifiManagerActivity activity;

    public NotifiSwitchClickListener(NotifiManagerActivity notifiManagerActivity, int i) {
        this.action = i;
        this.activity = notifiManagerActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NotifiManagerActivity notifiManagerActivity = activity;
        switch (action) {
            case 0:
                notifiManagerActivity.finish();
                return;
            case 1:

                // textEquals is true when the button reads "all on"; that value becomes the new
                // enable state of every item, and the label switches to "all off", so the label
                // names the action the next tap performs.
                boolean textEquals = Objects.equals(notifiManagerActivity.getMBind().allSwitchView.getText(), notifiManagerActivity.getString(StringResources.notification_all_on));
                // The new state is handed to a runnable on a fresh thread, and the activity
                // receives the thread through setSwitchThread before it starts.
                Thread thread = new Thread(new androidx.camera.core.DeferredFlagCall(notifiManagerActivity, textEquals, 8));
                notifiManagerActivity.setSwitchThread(thread);
                thread.start();
                if (textEquals) {
                    notifiManagerActivity.getMBind().allSwitchView.setText(notifiManagerActivity.getString(StringResources.notification_all_off));
                } else {
                    notifiManagerActivity.getMBind().allSwitchView.setText(notifiManagerActivity.getString(StringResources.notification_all_on));
                }
                // The adapter's own list is changed in place and then passed back to setNewData so
                // the rows redraw with the new flags.
                List data = notifiManagerActivity.getSettingsAdapter().getData();
                Iterator it = data.iterator();
                while (it.hasNext()) {
                    ((SettingItem) it.next()).setEnable(textEquals);
                }
                notifiManagerActivity.getSettingsAdapter().setNewData(data);
                // Without a connected device, only the label and the items change; nothing is
                // stored or sent.
                if (notifiManagerActivity.getDeviceConnected()) {
                    if (!textEquals) {
                        // The preference is written and then read back, so the activity's field
                        // and the value sent to the connection manager both equal the stored mask;
                        // 0 clears every bit.
                        SharedPrefUtils.putValue(0L, "NOTIFICATION_SWITCH_LONG");
                        notifiManagerActivity.setNotificationSwitch(SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L));

                        Logger2.getConnectionManager().setNotificationSwitch(notifiManagerActivity.getNotificationSwitch());
                    } else {
                        // all switch bits set
                        SharedPrefUtils.putValue(4294967295L, "NOTIFICATION_SWITCH_LONG");
                        // 4294967295 is 2^32 - 1, so the low 32 bits are set and the upper 32 are
                        // clear.
                        notifiManagerActivity.setNotificationSwitch(SharedPrefUtils.getLong("NOTIFICATION_SWITCH_LONG", 0L));

                        Logger2.getConnectionManager().setNotificationSwitch(notifiManagerActivity.getNotificationSwitch());
                    }
                    Logger2.log("输出datadata==" + textEquals + "=" + data);
                    return;
                }

                return;


            default:
                // Every action code other than 0 and 1 lands here and logs the FAQ URL before
                // opening it.
                final StringBuilder sb = new StringBuilder();
                sb.append("notify_faq_url：");
                sb.append(RemoteConfig.getNotifyFaqUrl());
                Logger2.log(sb.toString());
                Intent intent = new Intent(notifiManagerActivity, WebViewActivity.class);
                intent.putExtra(AppConstants.intentUriKey, RemoteConfig.getNotifyFaqUrl());
                notifiManagerActivity.startActivity(intent);
                return;
        }
    }
}
