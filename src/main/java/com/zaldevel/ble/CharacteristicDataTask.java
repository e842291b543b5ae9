package com.zaldevel.ble;

/**
 * Handles the bytes one protobuf characteristic delivered, off the GATT thread: kind 2, 4, 3, 0
 * and 1 are the characteristics 01 to 05.
 */
final class CharacteristicDataTask implements Runnable {
    final BluetoothService service;
    final byte[] data;
    final int kind;

    CharacteristicDataTask(BluetoothService service, byte[] data, int kind) {
        this.service = service;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void run() {
        BluetoothService.runHandleProtobuf(this.service, this.data, this.kind);
    }
}
