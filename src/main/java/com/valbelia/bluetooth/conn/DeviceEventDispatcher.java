/*
 * Adapts three BLE callback interfaces to calls on a target object. kind decides both which method
 * is called and which type target is cast to.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

import com.obvelio.android.ble.callback.ActionCallback;
import com.obvelio.android.ble.callback.DeviceCallback;
import com.obvelio.android.ble.callback.DeviceStateCallback;

public final class DeviceEventDispatcher implements ActionCallback, DeviceCallback, DeviceStateCallback {
    public final int kind;
    public final Object target;

    
        @Override
        public final void onDeviceStatus (BluetoothDevice device, int status) {
            switch (this.kind) {
                case 2:
		    BleConnection.onDeviceStatus((BleConnection) this.target, device, status);
                    return;
                default:
            	    GattServiceCallback.callPostDeviceEvent((GattServiceCallback) this.target, device, status);
		    return;
	    }
        }

        @Override
        public final void onDevice (BluetoothDevice device) {
            BleConnection.onDevice((BleConnection) this.target, device);
        }
    
        @Override
        public final void onEvent () {
            switch (this.kind) {
                case 0:
		    BleConnection.disconnect2((BleConnection) this.target);
                    return;
                default:
            	    BleConnection.getCipherBlockSize((BleConnection) this.target);
		    return;
	    }
        }
    
        public DeviceEventDispatcher (Object target, int kind) {
            this.kind = kind;
            this.target = target;
        }
    

}
