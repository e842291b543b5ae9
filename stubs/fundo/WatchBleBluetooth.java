// Stand-in for the watch BLE library's link of the FUNDO/IC watches (the library is not in the tree):
// ble.BleConnection plus the pairing flags and the connect step with its 15 s timeout.
package fundo;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

import ble.BleConnection;
import timeout.ConnectTimeoutTask;

public class WatchBleBluetooth extends BleConnection {
    public boolean isPair;
    public boolean shouldConnect;
    public boolean dualModePairing;
    /** The pending connect timeout of this link (the base class's timeoutTask is not used here). */
    public ConnectTimeoutTask timeoutTask;

    public WatchBleBluetooth(Context context) {
        super(context);
    }

    /** Opens the GATT link to the device; bonded only tells whether it was paired before. */
    public void connectDevice(BluetoothDevice device, boolean bonded) {
        this.device = device;
        gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
        setConnectionState(1);
        if (timeoutTask == null) timeoutTask = new ConnectTimeoutTask(this);
        handler.postDelayed(timeoutTask, 15000L);
    }

    @Override
    public void setConnectionState(int state) {
        super.setConnectionState(state);
        if (state == 2 && timeoutTask != null) handler.removeCallbacks(timeoutTask);
    }
}
