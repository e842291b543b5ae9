package com.zaldevel.ble;

/**
 * One step of BluetoothService run later or in the background: 0 restarts the silent music after
 * its delay, 1/6 report upload progress (BLE/SPP), 2 hands the voice data over, 3/4 send the next
 * upload pieces (BLE/SPP), 5/7 check a combined packet for gaps, 8 reconnects after a receive
 * error, 9 retries the SPP connection.
 */
final class BluetoothActionTask implements Runnable {
    final BluetoothService service;
    final int kind;

    BluetoothActionTask(BluetoothService service, int kind) {
        this.service = service;
        this.kind = kind;
    }

    @Override
    public void run() {
        BluetoothService.runAction(this.service, this.kind);
    }
}
