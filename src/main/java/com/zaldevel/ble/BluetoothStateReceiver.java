package com.zaldevel.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Follows the phone's Bluetooth switch: when it goes off the link is closed (the bound device is
 * kept), when it comes on again the bound device is reconnected.
 */
public class BluetoothStateReceiver extends BroadcastReceiver {
    private static final String TAG = "BluetoothStateReceiver";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !BluetoothAdapter.ACTION_STATE_CHANGED.equals(intent.getAction())) {
            return;
        }
        int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
        BleLog.logInfo(TAG, "bluetooth state = " + state);
        if (state == BluetoothAdapter.STATE_TURNING_OFF || state == BluetoothAdapter.STATE_OFF) {
            BluetoothService service = ControlBleTools.getInstance().bluetoothLeService;
            if (service != null) {
                service.disconnect();
            }
        } else if (state == BluetoothAdapter.STATE_ON) {
            String name = BluetoothService.bindName;
            String address = BluetoothService.bindAddress;
            if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(address)) {
                ControlBleTools.getInstance().reconnectDevice(name, address);
            }
        }
    }
}
