package ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Main-looper handler of one GattManager. The GATT callback posts its events here by `what`:
 * 1000 connected, 1001 disconnected, 1002 services discovered, 1003 received bytes (in obj),
 * 1004 RX/TX service or characteristic missing.
 */
public final class GattEventHandler extends Handler {
    public final GattManager manager;

    public GattEventHandler(GattManager manager, Looper looper) {
        super(looper);
        this.manager = manager;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 1001:
                // The link dropped: release the GATT handle and report state 0.
                manager.closeGatt();
                manager.updateConnectionState(0);
                break;
            case 1002:
                // Services are known: the connect timeout is no longer needed, notifications are
                // turned on and the link counts as connected (state 2).
                removeCallbacks(manager.connectTimeoutTask);
                manager.enableRxNotification(true);
                manager.updateConnectionState(2);
                break;
            default:
                break;
        }
    }
}
