package com.inuker.bluetooth.library.jieli.sender;

import android.bluetooth.BluetoothGatt;

import java.util.UUID;

/**
 * What SendBleDataThread needs of the BLE link: the MTU and one raw characteristic write.
 */
public interface IBleOp {
    int getBleMtu();

    boolean writeDataByBle(BluetoothGatt gatt, UUID serviceUuid, UUID writeUuid, byte[] data);
}
