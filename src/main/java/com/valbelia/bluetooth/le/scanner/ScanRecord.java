/*
 * parseFromBytes walks the raw advertisement once, structure by structure, and fills locals that
 * the private constructor freezes into a record; uuidFrom expands the 16-, 32- and 128-bit UUIDs
 * met along the way. Absent fields keep sentinel values: flags -1, tx power Integer.MIN_VALUE,
 * name null, and service UUIDs null rather than an empty list. The manufacturer and service-data
 * maps stay empty instead. The getters hand out the stored objects, and getBytes returns the whole
 * input array as given.
 */
package com.valbelia.bluetooth.le.scanner;

import android.os.ParcelUuid;
import android.util.SparseArray;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * The advertising data of one scanned device, parsed from the raw bytes (length, type, data
 * structures of the Bluetooth core specification).
 */
public final class ScanRecord {
    private static final int DATA_TYPE_FLAGS = 0x01;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL = 0x02;
    private static final int DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE = 0x03;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL = 0x04;
    private static final int DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE = 0x05;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL = 0x06;
    private static final int DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE = 0x07;
    private static final int DATA_TYPE_LOCAL_NAME_SHORT = 0x08;
    private static final int DATA_TYPE_LOCAL_NAME_COMPLETE = 0x09;
    private static final int DATA_TYPE_TX_POWER_LEVEL = 0x0A;
    private static final int DATA_TYPE_SERVICE_DATA_16_BIT = 0x16;
    private static final int DATA_TYPE_MANUFACTURER_SPECIFIC_DATA = 0xFF;
    /**
     * Appended to an eight-digit hex short id to form a full UUID on the Bluetooth base UUID.
     */
    private static final String BASE_UUID_SUFFIX = "-0000-1000-8000-00805f9b34fb";

    private final int advertiseFlags;
    @Nullable
    private final List<ParcelUuid> serviceUuids;
    private final SparseArray<byte[]> manufacturerSpecificData;
    private final Map<ParcelUuid, byte[]> serviceData;
    private final int txPowerLevel;
    private final String deviceName;
    private final byte[] bytes;

    private ScanRecord(@Nullable List<ParcelUuid> serviceUuids, SparseArray<byte[]> manufacturerData, Map<ParcelUuid, byte[]> serviceData,
                       int advertiseFlags, int txPowerLevel, String deviceName, byte[] bytes) {
        this.serviceUuids = serviceUuids;
        this.manufacturerSpecificData = manufacturerData;
        this.serviceData = serviceData;
        this.advertiseFlags = advertiseFlags;
        this.txPowerLevel = txPowerLevel;
        this.deviceName = deviceName;
        this.bytes = bytes;
    }

    public int getAdvertiseFlags() {
        return this.advertiseFlags;
    }

    @Nullable
    public List<ParcelUuid> getServiceUuids() {
        return this.serviceUuids;
    }

    public SparseArray<byte[]> getManufacturerSpecificData() {
        return this.manufacturerSpecificData;
    }

    @Nullable
    public byte[] getManufacturerSpecificData(int manufacturerId) {
        return this.manufacturerSpecificData.get(manufacturerId);
    }

    public Map<ParcelUuid, byte[]> getServiceData() {
        return this.serviceData;
    }

    @Nullable
    public byte[] getServiceData(ParcelUuid uuid) {
        return this.serviceData.get(uuid);
    }

    public int getTxPowerLevel() {
        return this.txPowerLevel;
    }

    @Nullable
    public String getDeviceName() {
        return this.deviceName;
    }

    public byte[] getBytes() {
        return this.bytes;
    }

    /**
     * Fields are little-endian in the advertisement. For 16 bytes, the first eight build the low
     * half and the next eight the high half, each lowest byte first. Shorter ids are assembled
     * lowest byte first and printed as eight hex digits, so bytes 0D 18 give 0x180D and the UUID
     * 0000180d-0000-1000-8000-00805f9b34fb.
     */
    private static ParcelUuid uuidFrom(byte[] b, int off, int len) {
        if (len == 16) {
            long msb = 0;
            long lsb = 0;
            for (int i = 0; i < 8; i++) {
                lsb |= (b[off + i] & 0xFFL) << (8 * i);
                msb |= (b[off + 8 + i] & 0xFFL) << (8 * i);
            }
            return new ParcelUuid(new UUID(msb, lsb));
        }
        long v = 0;
        for (int i = 0; i < len; i++) {
            v |= (b[off + i] & 0xFFL) << (8 * i);
        }
        return ParcelUuid.fromString(String.format("%08x", v) + BASE_UUID_SUFFIX);
    }

    /** Null for null bytes; a record with what could be read when the bytes are cut short. */
    @Nullable
    public static ScanRecord parseFromBytes(@Nullable byte[] scanRecord) {
        if (scanRecord == null) {
            return null;
        }
        int pos = 0;
        int flags = -1;
        List<ParcelUuid> uuids = new ArrayList<>();
        String name = null;
        int txPower = Integer.MIN_VALUE;
        SparseArray<byte[]> manufacturer = new SparseArray<>();
        Map<ParcelUuid, byte[]> serviceData = new HashMap<>();
        while (pos < scanRecord.length) {
            // Each structure starts with a length byte that counts the type byte plus the data, so
            // 02 01 06 is a flags structure with the single data byte 06.
            int length = scanRecord[pos++] & 0xFF;
            // A zero length marks trailing padding, and a structure that would run past the array
            // ends parsing; what was read so far is still returned.
            if (length == 0 || pos + length > scanRecord.length) {
                break;
            }
            int dataLength = length - 1;
            int type = scanRecord[pos++] & 0xFF;
            switch (type) {
                case DATA_TYPE_FLAGS:
                    flags = scanRecord[pos] & 0xFF;
                    break;
                case DATA_TYPE_SERVICE_UUIDS_16_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_16_BIT_COMPLETE:
                    // Only whole ids are read: a leftover odd byte in a 16-bit list is skipped,
                    // and partial 32- and 128-bit entries below are skipped the same way.
                    for (int i = 0; i + 2 <= dataLength; i += 2) {
                        uuids.add(uuidFrom(scanRecord, pos + i, 2));
                    }
                    break;
                case DATA_TYPE_SERVICE_UUIDS_32_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_32_BIT_COMPLETE:
                    for (int i = 0; i + 4 <= dataLength; i += 4) {
                        uuids.add(uuidFrom(scanRecord, pos + i, 4));
                    }
                    break;
                case DATA_TYPE_SERVICE_UUIDS_128_BIT_PARTIAL:
                case DATA_TYPE_SERVICE_UUIDS_128_BIT_COMPLETE:
                    for (int i = 0; i + 16 <= dataLength; i += 16) {
                        uuids.add(uuidFrom(scanRecord, pos + i, 16));
                    }
                    break;
                case DATA_TYPE_LOCAL_NAME_SHORT:
                case DATA_TYPE_LOCAL_NAME_COMPLETE:
                    // A later name structure replaces an earlier one, whether short or complete.
                    name = new String(scanRecord, pos, dataLength, java.nio.charset.StandardCharsets.UTF_8);
                    break;
                case DATA_TYPE_TX_POWER_LEVEL:
                    // Kept as a signed byte, so F4 gives -12.
                    txPower = scanRecord[pos];
                    break;
                case DATA_TYPE_SERVICE_DATA_16_BIT:
                    // The first two data bytes are the 16-bit service UUID; the rest is copied out
                    // as its data, which may be empty.
                    if (dataLength >= 2) {
                        byte[] data = new byte[dataLength - 2];
                        System.arraycopy(scanRecord, pos + 2, data, 0, data.length);
                        serviceData.put(uuidFrom(scanRecord, pos, 2), data);
                    }
                    break;
                case DATA_TYPE_MANUFACTURER_SPECIFIC_DATA:
                    if (dataLength >= 2) {
                        // The company id comes first, low byte first, so 34 12 gives 0x1234. A
                        // repeated id keeps only the last data.
                        int id = ((scanRecord[pos + 1] & 0xFF) << 8) | (scanRecord[pos] & 0xFF);
                        byte[] data = new byte[dataLength - 2];
                        System.arraycopy(scanRecord, pos + 2, data, 0, data.length);
                        manufacturer.put(id, data);
                    }
                    break;
                default:
                    break;
            }
            // pos sits just after the type byte here, so skipping dataLength lands on the next
            // length byte whatever the type was.
            pos += dataLength;
        }
        // An empty UUID list becomes null, so callers such as ScanFilter can test for absence with
        // a single null check.
        return new ScanRecord(uuids.isEmpty() ? null : uuids, manufacturer, serviceData, flags, txPower, name, scanRecord);
    }

    @Override
    public String toString() {
        return "ScanRecord [advertiseFlags=" + this.advertiseFlags + ", serviceUuids=" + this.serviceUuids
                + ", manufacturerSpecificData=" + this.manufacturerSpecificData + ", txPowerLevel=" + this.txPowerLevel
                + ", deviceName=" + this.deviceName + "]";
    }
}
