package com.obvelio.fundo.dfu;

import android.bluetooth.BluetoothGattCallback;

/**
 * The GATT callback a DFU handler hands to the service for the link it works on: the service
 * routes the link's events (writes, reads, notifications, disconnection) to it.
 */
public abstract class DfuStateCallback extends BluetoothGattCallback {
}
