package com.dradanor.orunningplus.function.settings;

import com.dradanor.orunningplus.base.WatchDeviceController;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.suke.widget.SwitchButton;

import org.greenrobot.eventbus.EventBus;
import event.EventMessage;
import model.ModelHelper;
import app.resources.StringResources;
import switches.SwitchChangeListener;

/**
 * Handles two switches on the system settings screen, chosen by the action code. Code 0 sets the
 * unit system: on stores CURR_UNIT 0 and shows the metric label, off stores 1 and shows the
 * imperial label, and then any device controller is told of the change. Any other code stores the
 * 12-hour flag and posts an EventBus message, but only while a device is connected; otherwise it
 * shows a toast.
 */
public final class SystemSetSwitchListener implements SwitchChangeListener {
    public final int action;
    public final SystemSetActivity activity;

    public SystemSetSwitchListener(SystemSetActivity systemSetActivity, int i) {
        this.action = i;
        this.activity = systemSetActivity;
    }

    @Override
    public final void onSwitchChanged(SwitchButton switchButton, boolean z) {
        SystemSetActivity systemSetActivity = activity;
        switch (action) {
            case 0:

                if (z) {
                    // The unit is stored and the label updated whether or not a device is
                    // connected.
                    SharedPrefUtils.putValue(0, "CURR_UNIT");
                    systemSetActivity.getMBind().textL.setText(StringResources.display_metr);
                } else {
                    SharedPrefUtils.putValue(1, "CURR_UNIT");
                    systemSetActivity.getMBind().textL.setText(StringResources.display_imperial);
                }

                WatchDeviceController watchDeviceController = RealmUpdateManager.getDeviceManager().getDeviceController();
                // When getDeviceController returns null, the unit change stays local: it is stored
                // and shown but not passed to a controller.
                if (watchDeviceController != null) {
                    watchDeviceController.onMetricUnitChange(z);
                    return;
                }
                return;
            default:

                boolean connected = RealmUpdateManager.getDeviceManager().isConnected();
                if (connected) {
                    // IS_12HOURFORMAT is written only on this connected path.
                    SharedPrefUtils.putValue(z, "IS_12HOURFORMAT");

                    // The preference is written before the event is posted, so a subscriber that
                    // reads IS_12HOURFORMAT on receiving SWITCH_HOUR_TYPE sees the new value.
                    EventBus.getDefault().post(new EventMessage(ModelHelper.EVENT_TYPE, "SWITCH_HOUR_TYPE"));
                    return;
                } else {
                    systemSetActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
        }
    }
}
