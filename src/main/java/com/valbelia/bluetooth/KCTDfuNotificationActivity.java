/*
 * Base screen for update notifications: onCreate runs the superclass setup first, then hands the
 * saved state to the subclass's onCreateActivity.
 */
package com.valbelia.bluetooth;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

@Deprecated
abstract public class KCTDfuNotificationActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onCreateActivity(savedInstanceState);
    }
    public abstract void onCreateActivity(Bundle savedInstanceState);
}
