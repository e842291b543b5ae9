package com.zaldevel.ble;

/**
 * Runs one step of the GATT callback later or on another thread: 0 sets up the services, 1
 * reconnects the bound device, anything else reports the connected state.
 */
final class BluetoothCallbackTask implements Runnable {
    final BluetoothServiceClosure5 callback;
    final int kind;

    BluetoothCallbackTask(BluetoothServiceClosure5 callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0:
                BluetoothServiceClosure5.runSetupServices(this.callback);
                return;
            case 1:
                BluetoothServiceClosure5.runReconnectBoundDevice(this.callback);
                return;
            default:
                BluetoothServiceClosure5.runNotifyConnectState(this.callback);
        }
    }
}
