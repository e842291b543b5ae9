/*
 * Builds every UUID once at class load by placing a 32-bit id in the first eight hex digits of the
 * base UUID pattern. It then offers aliases for the roles the channels play and a reverse map for
 * logging. Fields initialize in textual order, so all constants exist before the static block
 * fills NAMES.
 */
package com.zaldevel.ble;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * The GATT services and characteristics of the ZH watches, named after their short ids; the
 * protobuf channel is service 16186F00 with characteristics 01 (commands), 02 (packets), 03 (large
 * data), 04 and 05.
 */
public final class BleUuids {
    private BleUuids() {
    }

    /**
     * 0xFE78 becomes 0000fe78-0000-1000-8000-00805f9b34fb; zh formats its id the same way, so
     * 0x16186F00 becomes 16186f00-0000-1000-8000-00805f9b34fb.
     */
    private static UUID base16(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    private static UUID zh(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    public static final UUID SERVICE_FE78 = base16(0xFE78);
    public static final UUID SERVICE_GENERIC_ACCESS = base16(0x1800);
    public static final UUID CHAR_DEVICE_NAME = base16(0x2A00);
    /**
     * Same UUID object as CHAR_DEVICE_NAME, so both equality and identity hold between them.
     */
    public static final UUID DEVICE_NAME = CHAR_DEVICE_NAME;
    public static final UUID CLIENT_CHARACTERISTIC_CONFIG = base16(0x2902);
    public static final UUID SPP_UUID = base16(0x1101);

    public static final UUID SERVICE_16186F00 = zh(0x16186F00);
    public static final UUID CHAR_PROTOBUF_01 = zh(0x16186F01);
    public static final UUID CHAR_PROTOBUF_02 = zh(0x16186F02);
    public static final UUID CHAR_PROTOBUF_03 = zh(0x16186F03);
    public static final UUID CHAR_PROTOBUF_04 = zh(0x16186F04);
    public static final UUID CHAR_PROTOBUF_05 = zh(0x16186F05);

    public static final UUID CHAR_AA01 = base16(0xAA01);
    public static final UUID CHAR_AA02 = base16(0xAA02);
    public static final UUID CHAR_00000001 = base16(0x00000001);
    public static final UUID CHAR_00000003 = base16(0x00000003);
    public static final UUID CHAR_1601 = base16(0x1601);
    public static final UUID CHAR_1603 = base16(0x1603);
    public static final UUID CHAR_2001 = base16(0x2001);
    public static final UUID CHAR_2003 = base16(0x2003);
    public static final UUID CHAR_2C01 = base16(0x2C01);
    public static final UUID CHAR_2C03 = base16(0x2C03);
    public static final UUID CHAR_3E01 = base16(0x3E01);
    public static final UUID CHAR_3E03 = base16(0x3E03);

    /** The serial (SPP-like over GATT) channel: service, and its write (RX) and notify (TX) sides. */
    public static final UUID SERVICE_UUID = CHAR_00000001;
    /**
     * RX and TX reuse the AA01 and AA02 constants, so changing those changes this channel too.
     */
    public static final UUID RX_UUID = CHAR_AA01;
    public static final UUID TX_UUID = CHAR_AA02;
    public static final UUID WRITE_CHARACTERISTIC = CHAR_PROTOBUF_01;

    /**
     * Only the ten UUIDs put below get names. Keys compare by UUID equality, so aliases such as
     * WRITE_CHARACTERISTIC and RX_UUID resolve to the names of the constants they share.
     */
    private static final Map<UUID, String> NAMES = new HashMap<>();

    static {
        NAMES.put(SERVICE_16186F00, "SERVICE_16186F00");
        NAMES.put(CHAR_PROTOBUF_01, "CHAR_PROTOBUF_01");
        NAMES.put(CHAR_PROTOBUF_02, "CHAR_PROTOBUF_02");
        NAMES.put(CHAR_PROTOBUF_03, "CHAR_PROTOBUF_03");
        NAMES.put(CHAR_PROTOBUF_04, "CHAR_PROTOBUF_04");
        NAMES.put(CHAR_PROTOBUF_05, "CHAR_PROTOBUF_05");
        NAMES.put(CHAR_AA01, "CHAR_AA01");
        NAMES.put(CHAR_AA02, "CHAR_AA02");
        NAMES.put(CHAR_DEVICE_NAME, "DEVICE_NAME");
        NAMES.put(SERVICE_FE78, "SERVICE_FE78");
    }

    /** A readable name for logs; the UUID text for one not listed. */
    public static String uuidName(UUID uuid) {
        String name = NAMES.get(uuid);
        // String.valueOf turns a null uuid into the text null instead of throwing.
        return name != null ? name : String.valueOf(uuid);
    }
}
