/*
 * Broadcast receiver that passes intents with the action "CLICK_NOTIFICATION" to a single static
 * callback. The callback is set through setCallback or its alias setClickCallBack, and each call
 * replaces the last. Other actions are ignored, and a click with no callback set does nothing.
 */
package com.zaldevel.ble.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.zaldevel.ble.callback.NotificationClickCallBack;

public final class NotificationClickReceiver extends BroadcastReceiver {
    private static NotificationClickCallBack callback;

    public static void setClickCallBack(NotificationClickCallBack mCallback) {
        setCallback(mCallback);
    }

    public static void setCallback(NotificationClickCallBack mCallback) {
        callback = mCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // A null action throws here, and the catch below prints it.
            if (intent.getAction().equals("CLICK_NOTIFICATION")) {
                if (callback != null) {
                    callback.onNotificationClick();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
