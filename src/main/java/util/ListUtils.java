package util;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.util.Log;

import app.codec.PermissionCheck;

/** Helpers for the phone's list of paired Bluetooth devices. */
public final class ListUtils {
    private ListUtils() {
    }

    /** Removes the pairing with the device at address, if it is paired; a failure is only logged. */
    public static boolean unbindDevice(String address) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        if (adapter == null || address == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
            return false;
        }
        BluetoothDevice device = adapter.getRemoteDevice(address);
        if (device.getBondState() == BluetoothDevice.BOND_NONE) {
            return false;
        }
        try {
            return PermissionCheck.removeBond(device.getClass(), device);
        } catch (Exception e) {
            Log.e("ListUtils", "unbindDevice " + address + " failed", e);
            return false;
        }
    }
}
