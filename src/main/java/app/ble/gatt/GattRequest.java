/*
 * A queued GATT operation: a type code, the connection it targets, an optional payload, and a 3000
 * ms timeout that executeRequest arms before running it.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import app.link.LinkBase;

public final class GattRequest {
    public final int type;
    public final BluetoothGatt gatt;
    public final Object payload;
    public int timeoutMillis;

    public GattRequest(int type, BluetoothGatt gatt, LinkBase deviceLinkParam) {
        this.type = type;
        this.gatt = gatt;
        this.payload = deviceLinkParam;
        this.timeoutMillis = 3000;
    }
}
