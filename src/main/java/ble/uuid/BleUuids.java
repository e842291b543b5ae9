/*
 * Holds fixed UUIDs for one BLE service and two of its characteristics, plus a one-byte array
 * value. All of them are set once when the class loads.
 */
package ble.uuid;

import java.util.UUID;

public abstract class BleUuids {

    public static final UUID PRIMARY_SERVICE_UUID = UUID.fromString("0000ffd1-0000-1000-8000-00805f9b34fb");

    public static final UUID NOTIFY_CHARACTERISTIC_UUID = UUID.fromString("0000ffd2-0000-1000-8000-00805f9b34fb");

    public static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString("0000fff1-0000-1000-8000-00805f9b34fb");

    /**
     * Assigned once in the static block below, after the three UUID fields above have been parsed.
     */
    public static final byte[] ENABLE_NOTIFY_VALUE;

    static {
        // Parsed but not kept in any field.
        UUID.fromString("0000fff2-0000-1000-8000-00805f9b34fb");
        ENABLE_NOTIFY_VALUE = new byte[]{0x01};
    }
}
