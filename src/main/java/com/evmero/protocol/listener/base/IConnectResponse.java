package com.evmero.protocol.listener.base;

import com.inuker.bluetooth.library.model.BleGattProfile;

/** Result of a connect: the code, the services found, and whether the watch is in OAD (update) mode. */
public interface IConnectResponse extends IListener {
    void connectState(int code, BleGattProfile profile, boolean isOadModel);
}
