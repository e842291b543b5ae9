/*
 * Finishes as soon as it is created, so opening it shows no screen.
 */
package com.lanrovio.ycbtsdk.upgrade.utils;

import android.app.Activity;
import android.os.Bundle;

public class NotificationActivity extends Activity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        isTaskRoot();

        finish();
    }
}
