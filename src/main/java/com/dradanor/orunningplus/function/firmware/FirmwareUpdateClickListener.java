/*
 * Click listener for FirmwareUpdateActivity whose kind picks the action. Kind 0 counts quick
 * repeated taps to reveal a hidden view, kind 1 opens the firmware check dialog, and any other
 * kind leaves the screen unless the upgrade button is disabled. All state lives on the activity:
 * its tap-time array, the timing and count fields, checkDialog and the button binding.
 */
package com.dradanor.orunningplus.function.firmware;

import android.os.SystemClock;
import android.view.View;

import com.dradanor.orunningplus.function.main.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringResources;

public final class FirmwareUpdateClickListener implements View.OnClickListener {

    public final int kind;
    public final FirmwareUpdateActivity activity;

    public FirmwareUpdateClickListener(FirmwareUpdateActivity firmwareUpdateActivity, int i) {
        this.kind = i;
        this.activity = firmwareUpdateActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                // Shift in the latest tap time; enough quick taps reveal the hidden view
                int i = FirmwareUpdateActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                long[] samples = this.activity.progressSamples;
                // Shifts every stored tap time one slot toward index 0, dropping the oldest, so
                // the array always holds the most recent taps in order.
                System.arraycopy(samples, 1, samples, 0, samples.length - 1);
                long[] latest = this.activity.progressSamples;
                latest[latest.length - 1] = SystemClock.uptimeMillis();
                // The reveal fires when the oldest stored tap is within pollIntervalMs of now,
                // which means that all the taps in the array fell inside that window. Example:
                // with 5 slots, a 2000 ms window and taps at 100, 500, 900, 1300 and 1700 ms, 100
                // >= 1700 - 2000, so the view appears. The array is then replaced with a fresh
                // zeroed one sized by maxRetryCount, which restarts the count.
                if (this.activity.progressSamples[0] >= SystemClock.uptimeMillis() - this.activity.pollIntervalMs) {
                    this.activity.progressSamples = new long[this.activity.maxRetryCount];
                    this.activity.getMBind().hiddenView.setVisibility(View.VISIBLE);
                    return;
                }
                return;
            case 1:
                int i2 = FirmwareUpdateActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                FirmwareCheckDialog firmwareCheckDialog = this.activity.checkDialog;
                // An unset checkDialog throws instead of doing nothing.
                if (firmwareCheckDialog != null) {
                    firmwareCheckDialog.show();
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("checkDialog");
                    throw null;
                }
            default:
                int i3 = FirmwareUpdateActivity.NONE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The upgrade button is disabled while an upgrade is under way, so leaving is
                // refused with a toast until it is enabled again.
                if (this.activity.getMBind().upgradeButton.isEnabled()) {
                    // When isUnfinished is set, MainActivity is started before this activity
                    // finishes.
                    if (this.activity.isUnfinished) {
                        this.activity.startToNewTask(MainActivity.class);
                    }
                    this.activity.finish();
                } else {
                    this.activity.showToast(StringResources.firm_send_tip);
                }
                return;
        }
    }
}
