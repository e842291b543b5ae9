// Stand-in for the CRP watch SDK's transport (com.caltenex.connect.BleClient, no registry serves it): writes
// a command frame to the connected stand-in watch, as the SDK writes it to the watch's GATT characteristic.
package com.caltenex.connect;

import com.caltenex.ble.CRPBleClient;
import com.caltenex.ble.conn.CRPBleDevice;

public class BleClient {
    private static final BleClient INSTANCE = new BleClient();

    private BleClient() {
    }

    public static BleClient getInstance() {
        return INSTANCE;
    }

    /** False when no watch is connected or the watch drops the frame as malformed. */
    public boolean send(byte[] frame) {
        CRPBleDevice device = CRPBleClient.getInstance().getConnectedDevice();
        if (device == null || frame == null) {
            return false;
        }
        return device.getWatch().receiveFrame(frame);
    }
}
