/*
 * Handles two different clicks on ClockFaceFragment, chosen by the action code passed to the
 * constructor. Action 0 finishes the hosting activity. Any other value opens
 * CustomClockFaceActivity only when the device is connected, the stored battery value is at least
 * 30 and no transfer is flagged. Both paths read the fragment's shared dialSending flag. Every
 * refusal is reported through the fragment's showToast or showAlert, and nothing else changes.
 */
package com.dradanor.orunningplus.function.main.clockface;

import android.app.Activity;
import android.view.View;

import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.DrawableIds2;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import logging.Logger2;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import app.resources.StringResources;

public final class ClockFaceClickListener implements View.OnClickListener {
    /**
     * Only 0 selects the finish branch; every other value, negative ones included, falls into the
     * default branch.
     */
    public final int action;
    public final ClockFaceFragment fragment;

    public ClockFaceClickListener(ClockFaceFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        ClockFaceFragment clockFaceFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = ClockFaceFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(clockFaceFragment, "this$0");
                // While a dial transfer is flagged, the activity is kept open and the user gets
                // the send tip instead.
                if (clockFaceFragment.dialSending) {
                    String string = clockFaceFragment.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.dial_send_tip)");
                    clockFaceFragment.showToast(string);
                    return;
                }
                Activity activity = clockFaceFragment.getActivity();
                // getActivity returns null when the fragment is not attached; the click then does
                // nothing.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                int i3 = ClockFaceFragment.DEFAULT_CODE;
                Intrinsics.checkNotNullParameter(clockFaceFragment, "this$0");
                Lazy configHolder = UserManager.lazyInstance;
                // Connection is checked before the battery is read, so a disconnected device never
                // gets as far as the stored battery value. This toast text is loaded through the
                // application context rather than the fragment.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int i5 = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string2 = ApplicationHolder.getContext().getResources().getString(i5);
                    Intrinsics.checkNotNullExpressionValue(string2, "getContext().resources.getString(id)");
                    clockFaceFragment.showToast(string2);
                    return;
                }
                Lazy configHolder2 = UserDataRepository.lazyInstance;
                // The battery figure comes from the device info the repository already holds; no
                // fresh reading is requested here.
                int powerLevel = Logger2.getUserDataRepository().getDeviceInfo().getBattery();
                // Connection is checked a second time after the battery read and gives the same
                // not-connected toast.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int i6 = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string3 = ApplicationHolder.getContext().getResources().getString(i6);
                    Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                    clockFaceFragment.showToast(string3);
                    return;
                }
                // Low battery is tested before the in-progress flag, so it wins when both apply.
                // For example, a stored value of 29 shows the low-power alert, while 30 passes on
                // to the dialSending check.
                if (powerLevel < 30) {
                    String string4 = clockFaceFragment.getString(StringResources.watchface_low_power);
                    Intrinsics.checkNotNullExpressionValue(string4, "getString(RU.string.watchface_low_power)");
                    clockFaceFragment.showAlert(string4, false, DrawableIds2.settings_firmware, true);
                    return;
                } else if (clockFaceFragment.dialSending) {
                    String string5 = clockFaceFragment.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string5, "getString(RU.string.dial_send_tip)");
                    clockFaceFragment.showToast(string5);
                    return;
                } else {
                    // Reached only when connected, the battery value is 30 or more and dialSending
                    // is false.
                    clockFaceFragment.startTo(CustomClockFaceActivity.class);
                    return;
                }
        }
    }
}
