/*
 * Receives the outcome of the camera permission request made from the watch settings screen. When
 * the permission is granted, it opens CameraActivity with the isPhoneOPen extra set to true, but
 * only if RealmUpdateManager reports a connection; otherwise it posts BLUETOOTH_NOT_CONNECT on the
 * default EventBus.
 */
package app.watch.settings;

import dispatch.DeviceDeleteTransaction;

import android.content.Context;
import android.content.Intent;

import callback.PermissionCallback;
import com.dradanor.orunningplus.function.camera.CameraActivity;
import com.dradanor.orunningplus.function.main.icTodaySpecific.icCustomSetting.WatchSettingsActivity;
import com.dradanor.orunningplus.manager.UserManager;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;

import kotlin.Lazy;

import java.util.ArrayList;

public final class CameraPermissionCallback implements PermissionCallback {
    public final WatchSettingsActivity mActivity;

    public CameraPermissionCallback(WatchSettingsActivity watchSettingsActivity) {
        this.mActivity = watchSettingsActivity;
    }

    @Override // callback.PermissionCallback
    public final void onResult(ArrayList grantedList, ArrayList deniedList, boolean granted) {
        // A refusal does nothing, and the granted and denied lists are never read; only the
        // overall flag matters.
        if (granted) {
            Context context = this.mActivity;
            Intent intent = new Intent(context, CameraActivity.class);
            intent.putExtra("isPhoneOPen", true);
            context.getClass();
            Lazy config = UserManager.lazyInstance;
            // The connection is checked again when the result arrives, because the permission
            // prompt can stay open long after the check made before the request.
            if (RealmUpdateManager.getInstance().isConnected()) {
                context.startActivity(intent);
            } else {
                DeviceDeleteTransaction.postEvent("BLUETOOTH_NOT_CONNECT", org.greenrobot.eventbus.EventBus.getDefault());
            }
        }
    }
}
