// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): a remote device's GATT link: the Android
// BluetoothGatt and its callback, which stores each answer and counts down the current latch.
package com.ralmetro.ble.libble.v2.impl;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;

import java.util.concurrent.CountDownLatch;

import logging.DfuLogListener;

public class BleGatt extends BluetoothGattCallback {
    public BluetoothDevice device;
    public DfuLogListener logger;
    public BluetoothGatt bluetoothGatt;
    /** Set by a procedure before it asks the device something. */
    public volatile CountDownLatch answer = new CountDownLatch(1);
    public volatile int status;
    public volatile int connectionState;
    public volatile int mtu;

    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        log("onConnectionStateChange status=" + status + " newState=" + newState);
        this.status = status;
        this.connectionState = newState;
        answer.countDown();
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        log("onServicesDiscovered status=" + status);
        this.status = status;
        answer.countDown();
    }

    @Override
    public void onMtuChanged(BluetoothGatt gatt, int mtu, int status) {
        log("onMtuChanged mtu=" + mtu + " status=" + status);
        this.mtu = mtu;
        this.status = status;
        answer.countDown();
    }

    private void log(String message) {
        if (logger != null) {
            logger.logBleGatt(message);
        }
    }
}
