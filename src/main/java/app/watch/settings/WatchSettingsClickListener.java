/*
 * Routes taps on the watch settings rows to their screens. One listener is built per row with a
 * fixed case number, and onClick switches on that number to open the matching activity from the
 * settings activity. Some rows check RealmUpdateManager's connection here and show a not-connected
 * toast instead. Others hand off to the activity's startTo or startActivityIfConnected helpers.
 * The camera row requests a permission and passes the result to CameraPermissionCallback, the
 * reset row opens a dialog wired to ResetDialogListener, and the firmware row also checks
 * Bluetooth and a stored update state.
 */
package app.watch.settings;

import android.content.Intent;
import android.view.View;

import app.callback.DeviceFeatures;
import app.resources.StringResources;
import com.dradanor.orunningplus.ApplicationHolder;
import com.dradanor.orunningplus.OSportApplication;
import com.dradanor.orunningplus.function.advanced.GestureActivity;
import com.dradanor.orunningplus.function.advanced.ReminderSetActivity;
import com.dradanor.orunningplus.function.agps.AGPSActivity;
import com.dradanor.orunningplus.function.businessCard.BusinessCardActivity;
import com.dradanor.orunningplus.function.contact.ContactActivity;
import com.dradanor.orunningplus.function.firmware.FirmwareUpdateActivity;
import com.dradanor.orunningplus.function.ice.IceActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.DeviceInfomationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.BluetoothCallActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.DeviceDisplayActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.RemindSettingsActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.VibrationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchOrientationActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.function.pointer.PointerActivity;
import com.dradanor.orunningplus.function.quickReply.QuickReplyActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushActivity;
import com.dradanor.orunningplus.function.sportPush.SportPushSeatActivity;
import com.dradanor.orunningplus.function.worldClock.WorldClockActivity;
import com.dradanor.orunningplus.manager.UserDataRepository;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import com.dradanor.orunningplus.utils.SharedPrefUtils;
import com.dradanor.orunningplus.view.CommonDialog;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import com.permissionx.guolindev.PermissionX;

public final class WatchSettingsClickListener implements View.OnClickListener {
    /**
     * The settings screen that owns the rows; it serves as the Context for every intent, dialog
     * and toast built here.
     */
    public final WatchSettingsActivity mActivity;
    /**
     * Row selector fixed at construction: 0 to 17 each pick a row, and any other number runs the
     * default sport push branch.
     */
    public final int mCase;

    public WatchSettingsClickListener(WatchSettingsActivity watchSettingsActivity, int i) {
        this.mCase = i;
        this.mActivity = watchSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by the toast branches of cases 11 and later, which load a string resource id into
        // these and then resolve the text.
        int i;
        String resource;
        int selectedCase = this.mCase;
        WatchSettingsActivity watchSettingsActivity = this.mActivity;
        switch (selectedCase) {
            case 0: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                // Throws if the activity reference is null, before any use of it; every case
                // repeats this check.
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                // Delegates to startActivityIfConnected rather than checking the link here, unlike
                // cases 2, 11, 15, 16, 17 and default.
                watchSettingsActivity.startActivityIfConnected(IceActivity.class);
                return;
            }
            case 1: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                // Rows 1, 3, 4, 5, 6, 7, 8, 9 and 10 call startTo directly, with no connection
                // check in this method.
                watchSettingsActivity.startTo(AGPSActivity.class);
                return;
            }
            case 2: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                // On failure this branch passes the string resource id straight to showToast.
                // Cases 11 and later resolve the text from the application context first.
                if (RealmUpdateManager.getInstance().isConnected()) {
                    watchSettingsActivity.startTo(ContactActivity.class);
                    return;
                } else {
                    watchSettingsActivity.showToast(StringResources.device_state_not_conn);
                    return;
                }
            }
            case 3: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(PointerActivity.class);
                return;
            }
            case 4: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(BusinessCardActivity.class);
                return;
            }
            case 5: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(BluetoothCallActivity.class);
                return;
            }
            case 6: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(VibrationActivity.class);
                return;
            }
            case 7: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(DeviceDisplayActivity.class);
                return;
            }
            case 8: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(QuickReplyActivity.class);
                return;
            }
            case 9: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(WatchOrientationActivity.class);
                return;
            }
            case 10: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startTo(DeviceInfomationActivity.class);
                return;
            }
            case 11: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                // The camera permission is requested only while connected. The lambda copies both
                // PermissionX lists into new ArrayLists and reorders the arguments to match
                // onResult(granted, denied, allGranted).
                if (RealmUpdateManager.getInstance().isConnected()) {
                    // Holds the activity so it can open CameraActivity if the permission is
                    // granted.
                    CameraPermissionCallback permissionCallback = new CameraPermissionCallback(watchSettingsActivity);
                    PermissionX.init(watchSettingsActivity).permissions("android.permission.CAMERA").request((allGranted, grantedList, deniedList) -> permissionCallback.onResult(new ArrayList(grantedList), new ArrayList(deniedList), allGranted));
                    return;
                }
                // When not connected, the message is read from the application context's resources
                // rather than the activity's, then shown as a toast.
                i = StringResources.device_state_not_conn;
                OSportApplication.helper.getClass();
                resource = ApplicationHolder.getContext().getResources().getString(i);
                // Throws if getString returned null, so showToast always receives a string.
                Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                watchSettingsActivity.showToast(resource);
                return;
            }
            case 12: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startActivityIfConnected(RemindSettingsActivity.class);
                return;
            }
            case 13: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserDataRepository.lazyInstance;
                // Only DEVICE_CRP watches open ReminderSetActivity with RemindType 16, without any
                // connection handling; every other device type opens GestureActivity through
                // startActivityIfConnected.
                if (DeviceFeatures.isDeviceType("DEVICE_CRP")) {
                    Intent intent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
                    intent.putExtra("RemindType", 16);
                    watchSettingsActivity.startActivity(intent);
                    return;
                }
                watchSettingsActivity.startActivityIfConnected(GestureActivity.class);
                return;
            }
            case 14: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                watchSettingsActivity.startActivityIfConnected(WorldClockActivity.class);
                return;
            }
            case 15: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                if (RealmUpdateManager.getInstance().isConnected()) {
                    // Same ReminderSetActivity as case 13's DEVICE_CRP path, but with RemindType 3
                    // and only after the connection check above.
                    Intent remindIntent = new Intent(watchSettingsActivity, ReminderSetActivity.class);
                    remindIntent.putExtra("RemindType", 3);
                    watchSettingsActivity.startActivity(remindIntent);
                    return;
                }
                i = StringResources.device_state_not_conn;
                OSportApplication.helper.getClass();
                resource = ApplicationHolder.getContext().getResources().getString(i);
                Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                watchSettingsActivity.showToast(resource);
                return;
            }
            case 16: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                // Resetting needs a connected watch; when there is none, the dialog is never
                // built.
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    i = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    resource = ApplicationHolder.getContext().getResources().getString(i);
                    Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                    watchSettingsActivity.showToast(resource);
                    return;
                }
                // The dialog title comes from settings_reset and its body from
                // reset_dialog_message, both resolved from the activity.
                String string = watchSettingsActivity.getString(StringResources.settings_reset);
                Intrinsics.checkNotNullExpressionValue(string, "getString(RU.string.settings_reset)");
                String message = watchSettingsActivity.getString(StringResources.reset_dialog_message);
                Intrinsics.checkNotNullExpressionValue(message, "getString(RU.string.reset_dialog_message)");
                CommonDialog commonDialog = watchSettingsActivity.getDialog(watchSettingsActivity, string, message);
                // Styling is applied before the listener is attached and before show, so the
                // dialog appears already themed.
                watchSettingsActivity.setDiologColor(commonDialog);
                // The listener receives the dialog itself so that either button can dismiss it.
                // The reset work happens only in its OK handler.
                commonDialog.setOnClickBottomListener_2(new ResetDialogListener(commonDialog));
                commonDialog.show();
                return;
            }
            case 17: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    i = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    resource = ApplicationHolder.getContext().getResources().getString(i);
                    Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                    watchSettingsActivity.showToast(resource);
                    return;
                }
                // The firmware row has three gates in order: connection, then the phone's
                // Bluetooth via isBTEnabled, then the stored kct_device_dfu_state flag, which
                // defaults to false when absent.
                if (!watchSettingsActivity.isBTEnabled()) {
                    i = StringResources.bluetooth_tip;
                    OSportApplication.helper.getClass();
                    resource = ApplicationHolder.getContext().getResources().getString(i);
                    Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                    watchSettingsActivity.showToast(resource);
                    return;
                } else if (SharedPrefUtils.getBoolean("kct_device_dfu_state", false)) {
                    // When the stored flag is true, FirmwareUpdateActivity is opened with
                    // IsUnfinished set to true. When it is false, the screen opens normally
                    // through startTo.
                    Intent updateIntent = new Intent(watchSettingsActivity, FirmwareUpdateActivity.class);
                    updateIntent.putExtra("IsUnfinished", true);
                    watchSettingsActivity.startActivity(updateIntent);
                    return;
                } else {
                    watchSettingsActivity.startTo(FirmwareUpdateActivity.class);
                    return;
                }
            }
            // Reached for case 18 and any other number, including negatives.
            default: {
                int defaultIndex = WatchSettingsActivity.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(watchSettingsActivity, "this$0");
                Lazy config = UserManager.lazyInstance;
                if (!RealmUpdateManager.getInstance().isConnected()) {
                    i = StringResources.device_state_not_conn;
                    OSportApplication.helper.getClass();
                    resource = ApplicationHolder.getContext().getResources().getString(i);
                    Intrinsics.checkNotNullExpressionValue(resource, "getContext().resources.getString(id)");
                    watchSettingsActivity.showToast(resource);
                    return;
                } else if (Intrinsics.areEqual(watchSettingsActivity.deviceModel, "DEVICE_OPLAYER")) {
                    watchSettingsActivity.startTo(SportPushSeatActivity.class);
                    return;
                } else {
                    watchSettingsActivity.startTo(SportPushActivity.class);
                    return;
                }
            }
        }
    }
}
