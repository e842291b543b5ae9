// Stand-in for the CRP watch SDK's CRPBleClient (com.caltenex.ble, no registry serves it): the SDK's entry
// point. It hands out one CRPBleDevice per watch address; the devices talk to the stand-in watch.
package com.caltenex.ble;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;

import com.caltenex.ble.conn.CRPBleDevice;
import com.caltenex.emoji.AppContextHolder;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class CRPBleClient {
    private static CRPBleClient instance;

    private final Map<String, CRPBleDevice> devices = new HashMap<>();

    private CRPBleClient() {
    }

    public static synchronized CRPBleClient create(Context context) {
        AppContextHolder.init(context);
        return getInstance();
    }

    public static synchronized CRPBleClient getInstance() {
        if (instance == null) {
            instance = new CRPBleClient();
        }
        return instance;
    }

    /** The device with that address, or null when the address is not a valid Bluetooth address. */
    public synchronized CRPBleDevice getBleDevice(String macAddress) {
        if (macAddress == null) {
            return null;
        }
        String address = macAddress.toUpperCase(Locale.ROOT);
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return null;
        }
        CRPBleDevice device = devices.get(address);
        if (device == null) {
            device = new CRPBleDevice(address);
            devices.put(address, device);
        }
        return device;
    }

    /** The device whose link is up, or null; used by the SDK's transport and upgrade classes. */
    public synchronized CRPBleDevice getConnectedDevice() {
        for (CRPBleDevice device : devices.values()) {
            if (device.isConnected()) {
                return device;
            }
        }
        return null;
    }
}
