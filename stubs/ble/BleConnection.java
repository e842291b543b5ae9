// Stand-in for the MRD BLE library's link object (the library is not in the tree and no registry
// serves it; ble.BleConnection is the name the app's dispatch tasks use for it). It holds the GATT connection to one watch and its state (0 disconnected, 1 connecting,
// 2 connected) and writes frames to the watch's write characteristic. It goes only through the
// platform's Bluetooth API, so with no watch in range no connection comes up and nothing answers.
package ble;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import transaction.DeviceDeleteTransaction;

public class BleConnection {
    public Context context;
    public BluetoothAdapter bluetoothAdapter;
    public BluetoothDevice device;
    public BluetoothGatt gatt;
    public volatile int connectionState;
    public int bondState = BluetoothDevice.BOND_NONE;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Runnable timeoutTask;
    public BroadcastReceiver cleanReceiver;
    public DeviceDeleteTransaction deviceDeleteTransaction;
    public Object deviceInfo;
    public Object connectionInfo;
    public boolean autoConnect = true;
    protected List<Object> listeners = new ArrayList<>();

    public final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (timeoutTask != null) handler.removeCallbacks(timeoutTask);
                setConnectionState(2);
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                setConnectionState(0);
            }
        }
    };

    public BleConnection(Context context) {
        this.context = context;
    }

    public void initAdapter() {
        bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    public void closeGatt() {
        if (gatt != null) {
            gatt.close();
            gatt = null;
        }
    }

    public void setConnectionState(int state) {
        connectionState = state;
    }

    public void updateBondState(int state) {
        bondState = state;
    }

    public void disconnect() {
        if (gatt != null) gatt.disconnect();
        closeGatt();
        setConnectionState(0);
    }

    /** The objects told about the link (the controllers register theirs). */
    public void setListeners(List<?> list) {
        listeners = new ArrayList<>(list);
    }

    public List<Object> getListeners() {
        return listeners;
    }

    /** Writes one frame to the first writable characteristic; false when not connected. */
    public boolean write(byte[] data) {
        BluetoothGatt g = gatt;
        if (data == null || g == null || connectionState != 2) return false;
        for (BluetoothGattService service : g.getServices()) {
            for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                int props = c.getProperties();
                if ((props & (BluetoothGattCharacteristic.PROPERTY_WRITE
                        | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) != 0) {
                    c.setValue(data);
                    return g.writeCharacteristic(c);
                }
            }
        }
        return false;
    }
}
