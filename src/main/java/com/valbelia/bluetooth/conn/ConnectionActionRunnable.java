/*
 * Runs one of three BleConnection operations, selected by action: 0 calls getDevice2, 1 calls
 * connect, and any other value calls getBluetoothLeDevice.
 */
package com.valbelia.bluetooth.conn;

public final class ConnectionActionRunnable implements Runnable {
    public final int action;
    public final BleConnection connection;

    
        @Override
        public final void run () {
            switch (this.action) {
                case 0:
		    BleConnection.getDevice2(this.connection);
                    return;
                case 1:
		    BleConnection.connect(this.connection);
                    return;
                default:
            	    BleConnection.getBluetoothLeDevice(this.connection);
		    return;
	    }
        }
    
        public ConnectionActionRunnable (BleConnection conn, int action) {
            this.action = action;
            this.connection = conn;
        }
    

}
