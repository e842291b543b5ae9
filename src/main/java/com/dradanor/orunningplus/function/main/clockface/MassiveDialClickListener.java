/*
 * Handles two different clicks on MassiveDialFragment, chosen by the constructor's action code.
 * Action 0 finishes the hosting activity unless dialSending is true. Any other value opens
 * CustomClockFaceActivity, but only after the connection check, a stored battery value of at least
 * 30 and no flagged transfer. Each failed check ends the click with a toast or a low-power alert
 * and leaves the fragment's state unchanged.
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

public final class MassiveDialClickListener implements View.OnClickListener {
    /**
     * Only 0 picks the finish branch; every other value, negative included, takes the default
     * branch.
     */
    public final int action;
    public final MassiveDialFragment fragment;

    public MassiveDialClickListener(MassiveDialFragment fragment, int i) {
        this.action = i;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        MassiveDialFragment massiveDialFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = MassiveDialFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(massiveDialFragment, "this$0");
                // A flagged transfer blocks finishing the activity and shows the send tip.
                if (massiveDialFragment.dialSending) {
                    String string = massiveDialFragment.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.dial_send_tip)");
                    massiveDialFragment.showToast(string);
                    return;
                }
                Activity activity = massiveDialFragment.getActivity();
                // getActivity is null when the fragment is detached, and the click then has no
                // effect.
                if (activity != null) {
                    activity.finish();
                    return;
                }
                return;
            default:
                int i3 = MassiveDialFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(massiveDialFragment, "this$0");
                Lazy configHolder = UserManager.lazyInstance;
                // The connection test comes first, so a disconnected device stops here before its
                // stored battery value is read. The toast string is resolved through the
                // application context.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int i5 = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string3 = ApplicationHolder.getContext().getResources().getString(i5);
                    Intrinsics.checkNotNullExpressionValue(string3, "getContext().resources.getString(id)");
                    massiveDialFragment.showToast(string3);
                    return;
                }
                Lazy configHolder2 = UserDataRepository.lazyInstance;
                // This value comes from the repository's cached device info; nothing is requested
                // from the watch here.
                int powerLevel = Logger2.getUserDataRepository().getDeviceInfo().getBattery();
                // The connection is tested again after the battery read and gives the same toast.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    int i6 = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    String string5 = ApplicationHolder.getContext().getResources().getString(i6);
                    Intrinsics.checkNotNullExpressionValue(string5, "getContext().resources.getString(id)");
                    massiveDialFragment.showToast(string5);
                    return;
                }
                // Low battery outranks the sending flag. For example, a value of 25 shows the
                // alert even during a transfer, while 30 moves on to the dialSending test.
                if (powerLevel < 30) {
                    String string6 = massiveDialFragment.getString(StringResources.watchface_low_power);
                    Intrinsics.checkNotNullExpressionValue(string6, "getString(RU.string.watchface_low_power)");
                    massiveDialFragment.showAlert(string6, false, DrawableIds2.settings_firmware, true);
                    return;
                } else if (massiveDialFragment.dialSending) {
                    String string7 = massiveDialFragment.getString(StringResources.dial_send_tip);
                    Intrinsics.checkNotNullExpressionValue(string7, "getString(RU.string.dial_send_tip)");
                    massiveDialFragment.showToast(string7);
                    return;
                } else {
                    // Reached only when connected, the battery value is 30 or more and no transfer
                    // is flagged.
                    massiveDialFragment.startTo(CustomClockFaceActivity.class);
                    return;
                }
        }
    }
}
