// Stand-in for the Ralmetro BLE DFU SDK (not served by any registry): the base of the GATT procedures: the
// device they act on, and the wait for the device's answer.
package com.ralmetro.ble.libble.v2.impl.procedure;

import com.ralmetro.ble.libble.v2.impl.BleGatt;
import com.ralmetro.ble.libble.v2.impl.BleRemoteDevice;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import logging.DfuLogListener;
import task.Task;

public abstract class GattProcedure extends Task {
    // The SDK's own answer timeout is not known from the app.
    static final long ANSWER_TIMEOUT_MS = 10000;

    public BleRemoteDevice device;
    protected DfuLogListener logger;

    public void setLogger(DfuLogListener logger) {
        this.logger = logger;
    }

    /** Opens a new wait; call before asking the device. */
    static void expectAnswer(BleGatt gatt) {
        gatt.answer = new CountDownLatch(1);
    }

    static void awaitAnswer(BleGatt gatt, String what) throws InterruptedException, TimeoutException {
        if (!gatt.answer.await(ANSWER_TIMEOUT_MS, TimeUnit.MILLISECONDS)) {
            throw new TimeoutException(what + ": no answer in " + ANSWER_TIMEOUT_MS + " ms");
        }
    }

    static BleGatt connectedGatt(BleRemoteDevice device, String what) {
        if (device.gatt.bluetoothGatt == null) {
            throw new IllegalStateException(what + ": no GATT connection");
        }
        return device.gatt;
    }
}
