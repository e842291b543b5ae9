/*
 * Persists the two toggles on the quote settings screen: index 0 is the notification switch and
 * any other index is the smart watch switch. Each change goes to the activity first and is then
 * saved to shared preferences under that switch's own key.
 */
package com.dradanor.orunningplus.function.todayQuote;

import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.suke.widget.SwitchButton;

import logging.Logger2;
import com.suke.widget.SwitchButton.OnCheckedChangeListener;

public final class TodayQuoteSettingSwitchListener implements OnCheckedChangeListener {
    public final int index;
    public final TodayQuoteSettingActivity activity;

    public TodayQuoteSettingSwitchListener(TodayQuoteSettingActivity todayQuoteSettingActivity, int index) {
        this.index = index;
        this.activity = todayQuoteSettingActivity;
    }

    @Override // switchbutton.OnCheckedChangeListener
    public final void onCheckedChanged(SwitchButton view, boolean isChecked) {
        switch (this.index) {
            case 0:
                this.activity.setNotification(isChecked);
                SharedPrefUtils.put(isChecked, "is_today_quote_notfication_is_open");
                return;
            default:
                this.activity.setSmartWatch(isChecked);
                // Turning the switch on only logs a message here; nothing is sent from this
                // listener.
                if (isChecked) {
                    Logger2.log("发送给手表");
                }
                SharedPrefUtils.put(isChecked, "today_quote_smart_watch_is_open");
                return;
        }
    }
}
