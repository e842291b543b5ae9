/*
 * Switches the stored WATCH_WEAR preference to false (action 0) or true (any other action), then
 * refreshes the screen and syncs the configuration to the device. The preference is written before
 * the views are refreshed and the device config is synced, so anything those steps read from the
 * store already holds the new value.
 */
package app.watch.settings;

import android.view.View;

import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity;
import com.dradanor.orunningplus.manager.DeviceSyncManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;


import kotlin.jvm.internal.Intrinsics;

import kotlin.Lazy;

public final class WatchOrientationClickListener implements View.OnClickListener {

    /**
     * 0 stores false; any other value stores true.
     */
    public final int action;

    public final WatchOrientationActivity activity;

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                int i = WatchOrientationActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Lazy prefs = SharedPrefUtils.preferenceStore;
                // The default branch writes TRUE under the same WATCH_WEAR key.
                SharedPrefUtils.putValue(Boolean.FALSE, "WATCH_WEAR");
                activity.refreshWearViews();
                Lazy instance$delegate = DeviceSyncManager.lazyInstance;
                // Lazy.getValue creates the sync manager on first use and returns the same
                // instance afterwards.
                DeviceSyncManager instance = (DeviceSyncManager) instance$delegate.getValue();
                instance.syncDeviceConfig();
                break;
            }
            // Last branch of the switch, so it ends without a break.
            default: {
                int i = WatchOrientationActivity.MODE_NONE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Lazy store = SharedPrefUtils.preferenceStore;
                SharedPrefUtils.putValue(Boolean.TRUE, "WATCH_WEAR");
                activity.refreshWearViews();
                Lazy instance$delegate = DeviceSyncManager.lazyInstance;
                DeviceSyncManager instance = (DeviceSyncManager) instance$delegate.getValue();
                instance.syncDeviceConfig();
            }
        }
    }

    public WatchOrientationClickListener(WatchOrientationActivity activity, int action) {
        this.action = action;
        this.activity = activity;

    }
}
