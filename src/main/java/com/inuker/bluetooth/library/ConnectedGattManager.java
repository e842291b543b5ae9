/*
 * Process-wide registry of BluetoothGatt connections keyed by device address. The
 * ConcurrentHashMap lets threads read and update it concurrently, and nothing here opens or closes
 * a connection.
 */
package com.inuker.bluetooth.library;

import android.bluetooth.BluetoothGatt;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

public class ConnectedGattManager {

    private ConcurrentHashMap<String, BluetoothGatt> mGatts = new ConcurrentHashMap<>();

    private ConnectedGattManager() {}

    /**
     * The holder class is initialised on the first getInstance call, giving lazy, thread-safe
     * creation of the single instance through JVM class loading.
     */
    public static class Holder {
        private static final ConnectedGattManager INSTANCE = new ConnectedGattManager();

        private Holder() {}
    }

    public static ConnectedGattManager getInstance() {
        return Holder.INSTANCE;
    }

    public void clearGatts() {
        mGatts.clear();
    }

    public BluetoothGatt getConnectedGatt(String address) {
        // ConcurrentHashMap rejects null keys, so an empty or null address returns null instead of
        // reaching get.
        if (!TextUtils.isEmpty(address)) {
            return mGatts.get(address);
        } else {
            return null;
        }
    }

    public  void putConnectedGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            System.out.println("=========> putConnectedGatt <========= Gatt is " + gatt.getDevice().toString());
            String address = gatt.getDevice().getAddress();
            mGatts.put(address, gatt);
        } else {
            System.out.println("=========> putConnectedGatt <========= Gatt is null ");
        }
    }

    /**
     * Removal goes by the gatt's device address, so it also drops a different gatt stored later
     * under the same address.
     */
    public void removeConnectGatt(BluetoothGatt gatt) {
        if (gatt != null) {
            String address = gatt.getDevice().getAddress();
            System.out.println("=========> removeConnectGatt <========= Gatt is " + address);
            mGatts.remove(address);
        } else {
            System.out.println("=========> removeConnectGatt <========= Gatt is null ");
        }
    }

    public void removeGatt(String address) {
        if (!TextUtils.isEmpty(address)) {
            mGatts.remove(address);
        }
    }
}
