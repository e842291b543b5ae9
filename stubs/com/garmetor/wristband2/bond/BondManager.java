// Stand-in for the garmetor wristband2 watch SDK's bond manager (the SDK's own class is not in the tree); only the members the
// SDK classes in src/main/java call: the device being bonded, and the mapping of a write-result packet.
package com.garmetor.wristband2.bond;

import android.bluetooth.BluetoothDevice;

import com.garmetor.wristband2.packet.PacketData;

public class BondManager {
    private final String address;

    public BondManager(String address) {
        this.address = address;
    }

    /** Whether device is the one this manager bonds. */
    public static boolean isSameDevice(BondManager manager, BluetoothDevice device) {
        return device != null && device.getAddress().equalsIgnoreCase(manager.address);
    }

    /** Whether the watch's result byte (the first key byte) of the packet equals the expected code. */
    public static Boolean mapResult(int expected, PacketData packetData) {
        byte[] keyData = packetData.getKeyData();
        return keyData != null && keyData.length > 0 && keyData[0] == expected;
    }
}
