/*
 * Receives global connection-state codes from the SDK and records each on
 * WatchManager2.connectState. Each code is then mapped to a state string for
 * RealmUpdateManager.updateConnectState. Code 10 also runs a database transaction built from the
 * stored device info, and code 3 can additionally post an EventBus message.
 */
package com.dradanor.orunningplus.manager;

import android.util.Log;

import callbacks.ConnectionStateCallback;
import com.dradanor.db.model.DeviceInfoModel;
import com.dradanor.orunningplus.realmUpdate.RealmUpdateManager;
import event.EventMessage;
import kotlin.Unit;
import app.db.DatabaseHolder;
import logging.Logger2;

public final class ConnectionStateListener implements ConnectionStateCallback {
    /**
     * The owning manager, whose connectState is written and whose notifyOnDisconnect flag is read.
     */
    public final WatchManager2 this$0;

    public ConnectionStateListener(WatchManager2 watchManager) {
        this.this$0 = watchManager;
    }

    @Override
    public final void onConnectionStateChange(int i) {
        WatchManager2 watchManager = this.this$0;
        String tag = "deviceconnect";
        Log.e(tag, "全局监听返回=" + i);
        // The code is stored before the switch, so ignored codes are recorded as well.
        watchManager.connectState = i;

        // Device info is read on every call, although only code 10 uses it.
        DeviceInfoModel deviceInfoModel = Logger2.getUserDataRepository().getDeviceInfo();

        switch (i) {
            case 3: {
                UserManager realmUpdateManager2 = RealmUpdateManager.getInstance();
                String event = "CONNECTION_FAILED_RECONNECT";
                realmUpdateManager2.updateConnectState(event);
                // Code 3 posts EventMessage(1) only when the manager's notifyOnDisconnect is set;
                // otherwise it only updates the state.
                if (this.this$0.notifyOnDisconnect) {
                    org.greenrobot.eventbus.EventBus.getDefault().post(new EventMessage(Integer.valueOf(1)));
                    return;
                }
                return;
            }
            case 5: {
                UserManager realmUpdateManager22 = RealmUpdateManager.getInstance();
                String event2 = "CONNECTIONNTING";
                realmUpdateManager22.updateConnectState(event2);
                return;
            }
            case 10: {

                UserManager realmUpdateManager23 = RealmUpdateManager.getInstance();
                String event3 = "CONNECTION_SUCCESS";
                realmUpdateManager23.updateConnectState(event3);

                io.realm.kotlin.internal.RealmImpl d2 = (io.realm.kotlin.internal.RealmImpl) DatabaseHolder.db;
                // The device info read at the start of this call is what the transaction receives.
                d2.o(new MarkDeviceConnectedTransaction(deviceInfoModel));
                return;
            }
            // Codes 4 and 6–9 change nothing beyond connectState. Every unlisted code, such as 0,
            // 1 or 2, reports CONNECTION_FAILED_RECONNECT like code 3 but never posts the event.
            case 4:
            case 6:
            case 7:
            case 8:
            case 9:
                break;
            default:
                UserManager realmUpdateManager24 = RealmUpdateManager.getInstance();
                String event4 = "CONNECTION_FAILED_RECONNECT";
                realmUpdateManager24.updateConnectState(event4);
                return;
        }
    }
}
