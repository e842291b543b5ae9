/*
 * Runs a BleConnection operation on a BLE command: action 0 passes the command to pollNextRequest,
 * and any other value passes it to getMtu.
 */
package com.valbelia.bluetooth.conn;

import com.obvelio.android.ble.BleCommand;

public final class ControllerActionRunnable implements Runnable {
    public final int action;
    public final BleConnection connection;
    public final BleCommand command;

    
        @Override
        public final void run () {
            switch (this.action) {
                case 0:
		    BleConnection.pollNextRequest(this.connection, this.command);
                    return;
                default:
            	    BleConnection.getMtu(this.connection, this.command);
		    return;
	    }
        }
    
        public ControllerActionRunnable (BleConnection conn, BleCommand command, int action) {
            this.action = action;
            this.connection = conn;
            this.command = command;
        }
    

}
