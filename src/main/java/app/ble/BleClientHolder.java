/*
 * Casts a ValueHolder's value to RxBleClient once, in the constructor, and keeps it; a value of
 * another type throws ClassCastException there.
 */
package app.ble;

import com.polidea.rxandroidble3.RxBleClient;

import holder.ValueHolder;

public final class BleClientHolder {
    public final RxBleClient client;

    public BleClientHolder(ValueHolder receiver) {
        RxBleClient client = (RxBleClient) receiver.value;
        this.client = client;
    }
}
