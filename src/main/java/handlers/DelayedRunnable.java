package handlers;

import android.bluetooth.BluetoothDevice;

import ble.GattManager;

/**
 * A job posted to run later, chosen by kind. Kind 20 is the GATT connect that GattManager.connect
 * defers after pairing: target is the GattManager, arg the device; it connects over LE (transport 2)
 * without autoConnect and keeps the new BluetoothGatt on the manager.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public DelayedRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        switch (kind) {
            case 20:
                GattManager manager = (GattManager) target;
                manager.bluetoothGatt = ((BluetoothDevice) arg).connectGatt(manager.context, false, manager.gattCallback, 2);
                return;
            default:
                return;
        }
    }
}
