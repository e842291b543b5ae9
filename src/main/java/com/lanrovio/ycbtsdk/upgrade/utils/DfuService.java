/*
 * A Nordic DFU service that opens NotificationActivity from its notification and always runs in
 * debug mode.
 */
package com.lanrovio.ycbtsdk.upgrade.utils;

import android.app.Activity;

import no.nordicsemi.android.dfu.DfuBaseService;

public class DfuService extends DfuBaseService {

    @Override
    public final Class<? extends Activity> getNotificationTarget() {
       return NotificationActivity.class;
    }

    @Override
    public final boolean isDebug() {
        return true;
    }
}
