// Stand-in for the garmetor wristband2 watch SDK's BLE client base (the SDK's own class is not in the tree); only the members
// com.garmetor.wristband2.transport.TransportLayer uses. The concrete client owns the GATT link: it
// writes frames, reports link state changes and hands every notification to onBytesReceived.
package com.garmetor.wristband2.core.ble;

import com.garmetor.wristband2.bean.ConnectionState;

import io.reactivex.Completable;

public abstract class BleClient {

    /** Address of the connected device, or null. */
    public abstract String getConnectedAddress();

    /** Writes the bytes to the device and returns when the write is done; throws when it fails. */
    public abstract void write(byte[] data) throws Exception;

    /** Writes the bytes to the device when subscribed. */
    public Completable writeRaw(final byte[] data) {
        return Completable.fromAction(() -> write(data));
    }

    public abstract void onConnectionStateChanged(ConnectionState state);

    public abstract void onBytesReceived(byte[] data);
}
