/*
 * Holds the 128-bit UUIDs of the custom GATT service and of its RX and TX characteristics, which
 * GattManager looks up to write data and to receive notifications.
 */
package ble;

import java.util.UUID;

public abstract class BleUuids {

    public static final UUID SERVICE_UUID;
    public static final UUID RX_UUID;
    public static final UUID TX_UUID;

    static {
        UUID.fromString("0000BAA0-0000-1000-8000-00805f9b34fb");
        UUID.fromString("00000156-0000-1000-8000-00805f9b34fb");
        SERVICE_UUID = UUID.fromString("4cdabaa0-2cea-c0c1-b38d-a0481ae60a97");
        RX_UUID = UUID.fromString("4cdabaa1-2cea-c0c1-b38d-a0481ae60a97");
        TX_UUID = UUID.fromString("4cdabaa2-2cea-c0c1-b38d-a0481ae60a97");
    }

}
