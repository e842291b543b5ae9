/*
 * Runs a device event chosen by action. Action 0 treats target as a GattServiceCallback and calls
 * callOnDeviceEvent. Any other action treats it as a BleConnection and calls getPacketSize,
 * passing the device and value.
 */
package com.valbelia.bluetooth.conn;

import android.bluetooth.BluetoothDevice;

public final class DeviceActionRunnable implements Runnable {
    public final int action;
    /**
     * The target must match the action, or the cast in run throws ClassCastException.
     */
    public final Object target;
    public final BluetoothDevice device;
    public final int value;

    
        @Override
        public final void run () {
            switch (this.action) {
                case 0:
		    GattServiceCallback.callOnDeviceEvent((GattServiceCallback) this.target, this.device, this.value);
                    return;
                default:
            	    BleConnection.getPacketSize((BleConnection) this.target, this.device, this.value);
		    return;
	    }
        }
    
        public DeviceActionRunnable (Object target, BluetoothDevice device, int value, int action) {
            this.action = action;
            this.target = target;
            this.device = device;
            this.value = value;
        }
    

}
