/*
 * Payload that carries the MTU to request. The GATT handle goes into the inherited attachment, and
 * intValue returns the MTU.
 */
package app.ble.gatt;

import android.bluetooth.BluetoothGatt;

import app.link.LinkBase;

public final class MtuRequest extends LinkBase {
    public final int mtu;

    public MtuRequest(int mtu, BluetoothGatt gatt) {
        super(1);
        this.attachment = gatt;
        this.mtu = mtu;
    }

    @Override
    public final int intValue() {
        return this.mtu;
    }
}
