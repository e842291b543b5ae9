/*
 * Singleton watch operator that sends RCSP data over BLE and drives authentication. After
 * getInstance, init must be called with a context to register the connection listener and create
 * the RcspAuth object. authenticate then hands off to RcspAuthListener, which completes the stored
 * callback. release tears these down and clears the singleton.
 */
package app.device.link;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import com.jieli.jl_rcsp.impl.RcspAuth;
import com.jieli.jl_rcsp.impl.WatchOpImpl;
import com.dradanor.orunningplus.function.worldClock.DeviceEventHandler;

import java.util.ArrayList;

import ble.command.queue.BleManager;
import connection.BleConnection;
import client.BleClient;
import callback.ConnectResultCallback;

public final class WatchConnectionManager extends WatchOpImpl {

    public static WatchConnectionManager instance;
    public final WatchCallback watchCallback;
    /**
     * Static, so each new instance replaces the listener; init and release remove it from
     * BleClient by this reference.
     */
    public static ConnectStatusListener connectCallback;
    public Context context;
    public ConnectResultCallback pendingCallback;
    public RcspAuth rcspAuth;

    public boolean authenticated;
    public BluetoothDevice connectedDevice;

    public WatchConnectionManager() {
        super(1);
        watchCallback = new WatchCallback(this, 1);
        connectCallback = new ConnectStatusListener(this);
    }

    @Override
    public BluetoothDevice getConnectedDevice() {
        if (BleClient.getGatt() != null) {
            connectedDevice = BleClient.getGatt().getDevice();
        }
        return connectedDevice;
    }
    public static WatchConnectionManager getInstance() {
        if (instance == null) {
            synchronized (WatchConnectionManager.class) {
                if (instance == null) {
                    instance = new WatchConnectionManager();
                }
            }
        }
        return instance;
    }

    // 初始化方法
    public void init(Context context) {
        this.context = context;
        // The listener is removed from BleClient and instead added to BleManager's list, which is
        // created on first use.
        BleClient.removeListener(connectCallback);

        ConnectStatusListener connectStatusListener = connectCallback;

        final BleManager instance = BleManager.getInstance();
        if (instance.stateListeners == null) {
            instance.stateListeners = new ArrayList<>();
        }
        instance.stateListeners.add( connectStatusListener );

        RcspAuthListener authListener = new RcspAuthListener(this);
        rcspAuth = new RcspAuth(new DeviceEventHandler(this, 6), authListener);
    }

    public void authenticate(ConnectResultCallback callback) {
        // Skips when the connection state is below 9 or authentication already succeeded; without
        // init, rcspAuth is null, nothing happens and the callback is never called.
        if (BleClient.getConnectionState() < 9 || authenticated) {
            return;
        }
        if (rcspAuth != null) {
            pendingCallback = callback;
            rcspAuth.stopAuth(getConnectedDevice(), false);
            rcspAuth.startAuth(getConnectedDevice());
        }
    }


    @Override
    public void release() {
        super.release();
        BleClient.removeListener(connectCallback);
        if (rcspAuth != null) {
            rcspAuth.destroy();
            rcspAuth = null;
        }
        instance = null;
        unregisterOnWatchCallback(watchCallback);
    }

    @Override
    public boolean sendDataToDevice(BluetoothDevice device, byte[] data) {
        if (data == null) return false;
        boolean flag = BleClient.enabled;
        // Splits data into chunks of mtu-3 bytes, leaving room for the 3-byte ATT header. With mtu
        // 23, a 45-byte array gives count 3 and chunks of 20, 20 and 5 bytes.
        int count = data.length / (BleConnection.mtu - 3);
        if (data.length % ((BleConnection.mtu - 3)) != 0) {
            count++;
        }
        // 按 MTU-3 的长度分包发送
        for (int i = 0; i < count; i++) {
              byte[] bytes;
            int len;
            if (i == count -1){
                len = data.length - i * (BleConnection.mtu - 3);
                bytes = new byte[data.length - i * (BleConnection.mtu - 3)];
            }else{
                len = BleConnection.mtu - 3;
                bytes = new byte[BleConnection.mtu - 3];
            }
            System.arraycopy(data, i * (BleConnection.mtu -3),bytes, 0, len);
            BleManager.getInstance().enqueueCommand(43690, bytes, null);
        }
        return true;

    }

}
