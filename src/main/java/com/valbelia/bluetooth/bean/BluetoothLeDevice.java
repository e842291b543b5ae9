/*
 * Wraps an Android BluetoothDevice with what a scan found (parsed advertising record, scan result,
 * name, RSSI), a packed device type and an optional pair-before-GATT flag, and carries all of it
 * across a Parcel. The constructors delegate down to the seven-argument one. Along the way they
 * fill a missing RSSI from the scan result or with -127, and take a missing name from the scan
 * data or the device. That constructor asks BluetoothLeDeviceFactory to infer the type or flag
 * only when one is missing and scan data exists. The type keeps a category in its low 16 bits and
 * a mode in bits 16 and 17, and equality follows the wrapped device alone.
 */
package com.valbelia.bluetooth.bean;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.ParcelUuid;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvelio.fundo.BluetoothLeDeviceFactory;
import com.obvelio.fundo.DfuConstants;
import com.valbelia.bluetooth.le.scanner.ScanRecord;
import com.valbelia.bluetooth.le.scanner.ScanResult;

import java.util.List;
import java.util.Locale;

public class BluetoothLeDevice implements Parcelable {
    /**
     * KCT BLE device
     */
    public static final int DEVICE_TYPE_BLE = 1;
    /**
     * MTK BLE device
     */
    public static final int DEVICE_TYPE_MTK = 2;
    /**
     * Android device
     */
    public static final int DEVICE_TYPE_ANDROID = 3;
    /**
     * Unknown device type
     */
    public static final int DEVICE_TYPE_UNKNOWN = 0;

    /**
     * MTK Classic Bluetooth device
     */
    public static final int DEVICE_TYPE_MTK_SPP = DEVICE_TYPE_MTK | BluetoothLeDevice.DEVICE_MODE_CLASSIC;

    /**
     * Covers bits 16 and 17, 0x30000, which is the part of deviceType that getDeviceMode returns.
     */
    public static final int DEVICE_MODE_MASK = 0x3 << 16;
    /**
     * Bluetooth Low Energy
     */
    public static final int DEVICE_MODE_LE = 0x0 << 16; // BLE
    /**
     * Classic Bluetooth
     */
    public static final int DEVICE_MODE_CLASSIC = 0x2 << 16;

    /**
     * Both mode bits set, 0x30000; the value 0x10000 on its own has no named mode, so isClassic,
     * isDual and isLe are all false for it.
     */
    public static final int DEVICE_MODE_DUAL = 0x3 << 16;

    /**
     * Low 16 bits of deviceType; the category constants reuse the type values 1, 2 and 3. For
     * DEVICE_TYPE_MTK_SPP, 0x20002, the category is 2 and the mode is DEVICE_MODE_CLASSIC.
     */
    public static final int DEVICE_CATEGORY_MASK = 0xFFFF;
    public static final int DEVICE_CATEGORY_BLE = DEVICE_TYPE_BLE;
    public static final int DEVICE_CATEGORY_MTK = DEVICE_TYPE_MTK;
    public static final int DEVICE_CATEGORY_ANDROID = DEVICE_TYPE_ANDROID;

    /**
     * Name tag of a device in DFU mode
     */
    @Deprecated
    public static final String DFU_NAME_TAG = "DfuTarg";
    /**
     * isDfuMode matches this tag anywhere in the name, but the four names below only by exact,
     * case-sensitive equality.
     */
    public static final String DFU_TARGET = "DfuTarg";
    public static final String HUNTERSUN_BLE = "Huntersun-BLE";
    public static final String HS_OTA = "HS-OTA";
    public static final String RALMETRO_DFU = "Ralmetro_DFU";
    public static final String SIFLI_DFU = "SiFli_DFU";

    /**
     * Default RSSI
     */
    private static final int RSSI_UNKNOWN = -127;

    /**
     * Also the identity of this object: equals and hashCode use it alone, and getAddress reads
     * from it.
     */
    @NonNull
    private final BluetoothDevice device;

    /**
     * Final and set once in the full constructor. It is 0 when neither given nor inferable, which
     * getDeviceMode reads as DEVICE_MODE_LE.
     */
    private final int deviceType;

    /**
     * Can be replaced by setScanRecord2 independently of scanResult; getScanRecord returns its
     * bytes and isDfuMode checks its service UUIDs.
     */
    @Nullable
    private ScanRecord scanRecord;

    @Nullable
    private ScanResult scanResult;

    @Nullable
    private String name;

    /**
     * Tri-state: null means unknown, which shouldPairBeforeConnectGatt reports as false while
     * shouldPairBeforeConnectGatt2 returns it as is.
     */
    @Nullable
    private Boolean pairBeforeGatt;

    /**
     * Holds -127 when no value was given and no scan result supplied one.
     */
    private int rssi;

    /**
     * With no scan data, no inference runs, so this and the other scan-less chains yield type 0
     * and a null flag unless those values are passed.
     */
    public BluetoothLeDevice(@NonNull BluetoothDevice device) {
        this(device, (Integer) null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable Integer deviceType) {
        this(device, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, RSSI_UNKNOWN, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable Integer deviceType) {
        this(device, rssi, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        // Takes the system device name directly, since this path carries no scan data to look in.
        this(device, device.getName(), rssi, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name) {
        this(device, name, (Integer) null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable Integer deviceType) {
        this(device, name, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, RSSI_UNKNOWN, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi) {
        this(device, name, rssi, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable Integer deviceType) {
        this(device, name, rssi, null, null, deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, rssi, null, null, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull ScanResult scanResult) {
        this(scanResult, (Integer) null);
    }

    public BluetoothLeDevice(@NonNull ScanResult scanResult, @Nullable Integer deviceType) {
        // The name comes from the result's scan record, or from the device when that record has
        // none.
        this(scanResult, resolveName(scanResult.getDevice(), scanResult, null), deviceType);
    }

    public BluetoothLeDevice(@NonNull ScanResult scanResult, @Nullable String name, @Nullable Integer deviceType) {
        this(scanResult, name, scanResult.getRssi(), deviceType);
    }

    public BluetoothLeDevice(@NonNull ScanResult scanResult, @Nullable String name, int rssi, @Nullable Integer deviceType) {
        this(scanResult.getDevice(), name, rssi, scanResult, scanResult.getScanRecord(), deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord) {
        // Raw advertising bytes go through ScanRecord.parseFromBytes before reaching the
        // record-based constructors.
        this(device, ScanRecord.parseFromBytes(scanRecord));
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord) {
        this(device, scanRecord, (Integer) null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable byte[] scanRecord) {
        this(device, rssi, ScanRecord.parseFromBytes(scanRecord));
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanRecord scanRecord) {
        this(device, rssi, scanRecord, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord, Integer deviceType) {
        this(device, ScanRecord.parseFromBytes(scanRecord), deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable byte[] scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, ScanRecord.parseFromBytes(scanRecord), deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord, Integer deviceType) {
        this(device, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, RSSI_UNKNOWN, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable byte[] scanRecord, Integer deviceType) {
        this(device, rssi, ScanRecord.parseFromBytes(scanRecord), deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable byte[] scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, rssi, ScanRecord.parseFromBytes(scanRecord), deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanRecord scanRecord, Integer deviceType) {
        this(device, rssi, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanRecord scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        // When a record is present, its advertised name wins over the system device name.
        this(device, resolveName(device, null, scanRecord), rssi, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable byte[] scanRecord, Integer deviceType) {
        this(device, name, ScanRecord.parseFromBytes(scanRecord), deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable byte[] scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, ScanRecord.parseFromBytes(scanRecord), deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable ScanRecord scanRecord, Integer deviceType) {
        this(device, name, RSSI_UNKNOWN, scanRecord, deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable ScanRecord scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, RSSI_UNKNOWN, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable byte[] scanRecord, Integer deviceType) {
        this(device, name, rssi, ScanRecord.parseFromBytes(scanRecord), deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable byte[] scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, rssi, ScanRecord.parseFromBytes(scanRecord), deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanRecord scanRecord, Integer deviceType) {
        this(device, name, rssi, null, scanRecord, deviceType);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanRecord scanRecord, Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, rssi, null, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord) {
        // RSSI comes from the result, or is -127 when the result is null.
        this(device, rssiOf(scanResult), scanResult, scanRecord);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord) {
        this(device, rssi, scanResult, scanRecord, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType) {
        this(device, scanResult, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, resolveName(device, scanResult, scanRecord), scanResult, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType) {
        this(device, rssi, scanResult, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, resolveName(device, scanResult, scanRecord), rssi, scanResult, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord) {
        this(device, name, scanResult, scanRecord, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType) {
        this(device, name, scanResult, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this(device, name, rssiOf(scanResult), scanResult, scanRecord, deviceType, pairBeforeGatt);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord) {
        this(device, name, rssi, scanResult, scanRecord, null, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType) {
        this(device, name, rssi, scanResult, scanRecord, deviceType, null);
    }

    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanResult scanResult, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        // The record is taken from the result when there is one, otherwise left null.
        this(
                device,
                name,
                rssi,
                scanResult,
                scanResult != null ? scanResult.getScanRecord() : null,
                deviceType,
                pairBeforeGatt
        );
    }

    /**
     * Stores the given values first; only the type and the pairing flag may be filled in
     * afterwards by inference.
     */
    public BluetoothLeDevice(@NonNull BluetoothDevice device, @Nullable String name, int rssi, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord, @Nullable Integer deviceType, @Nullable Boolean pairBeforeGatt) {
        this.device = device;
        this.name = name;
        this.rssi = rssi;
        this.scanRecord = scanRecord;
        this.scanResult = scanResult;

        BluetoothLeDevice infer = null;
        // The factory is consulted only if something is missing and there is scan data to read.
        // Example: type 1 given, flag null, record present; the factory runs, the type stays 1 and
        // only the flag is taken from its result.
        if ((deviceType == null || pairBeforeGatt == null)
                && (scanResult != null || scanRecord != null)) {
            infer = BluetoothLeDeviceFactory.parseDevice(device, scanResult, scanRecord);
        }

        // Given values always win; without them and without an inferred device, the type falls
        // back to 0 and the flag to null.
        this.deviceType = deviceType != null ? deviceType : infer != null ? infer.deviceType : 0;
        this.pairBeforeGatt = pairBeforeGatt != null ? pairBeforeGatt : infer != null ? infer.pairBeforeGatt : null;
    }

    /**
     * Shared by the constructors that take a nullable ScanResult but no RSSI.
     */
    private static int rssiOf(@Nullable ScanResult scanResult) {
        return scanResult != null ? scanResult.getRssi() : RSSI_UNKNOWN;
    }

    /**
     * Looks first in the record passed in, then in the scan result's own record, and only then at
     * the system device name.
     */
    @NonNull
    private static String resolveName(@NonNull BluetoothDevice device, @Nullable ScanResult scanResult, @Nullable ScanRecord scanRecord) {
        String name = null;
        if (scanRecord != null) {
            name = scanRecord.getDeviceName();
        }
        if (name == null && scanResult != null && scanResult.getScanRecord() != null) {
            name = scanResult.getScanRecord().getDeviceName();
        }
        if (name == null) {
            name = device.getName();
        }
        return name;
    }

    /**
     * Never null: a missing name becomes "".
     */
    @NonNull
    public String getNameOrEmpty() {
        String name = getName();
        return name != null ? name : "";
    }

    @NonNull
    public String getAddress() {
        return device.getAddress();
    }

    @NonNull
    public BluetoothDevice getDevice() {
        return device;
    }

    /**
     * @return {@link #DEVICE_TYPE_BLE}, {@link #DEVICE_TYPE_MTK}, {@link #DEVICE_TYPE_ANDROID}
     */
    public int getDeviceCategory() {
        // Example: deviceType 0x20002 gives 0x20002 & 0xFFFF = 2, DEVICE_CATEGORY_MTK.
        return deviceType & DEVICE_CATEGORY_MASK;
    }

    /**
     * @return {@link #DEVICE_MODE_LE}, {@link #DEVICE_MODE_CLASSIC}, {@link #DEVICE_MODE_DUAL}
     */
    public int getDeviceMode() {
        // Example: 0x20002 & 0x30000 = 0x20000, DEVICE_MODE_CLASSIC; a type of 1 gives 0,
        // DEVICE_MODE_LE.
        return deviceType & DEVICE_MODE_MASK;
    }

    public int getDeviceType() {
        return deviceType;
    }

    @Nullable
    public String getName() {
        return name;
    }

    @Nullable
    public byte[] getScanRecord() {
        // Returns the held record's bytes; the result is null when no record is held, even if a
        // scan result is.
        return scanRecord != null ? scanRecord.getBytes() : null;
    }

    @Nullable
    public ScanRecord getScanRecord2() {
        return scanRecord;
    }

    @Nullable
    public ScanResult getScanResult() {
        return scanResult;
    }

    public int getRssi() {
        return rssi;
    }

    public boolean isDfuMode() {
        // The name test runs first. For example, "XDfuTarg2" matches by substring, while "hs-ota"
        // fails because the other names must match exactly.
        String name = getName();
        if (name != null && (name.contains(DFU_TARGET)
                || name.equals(HUNTERSUN_BLE) || name.equals(HS_OTA)
                || name.equals(RALMETRO_DFU) || name.equals(SIFLI_DFU))) {
            return true;
        }

        // check ServiceUUIDs
        ScanRecord scanRecord = getScanRecord2();
        // Otherwise the advertisement must list exactly one service UUID, and it must be
        // DfuConstants.SERVICE_C3E6FEA0; that UUID listed among others does not count.
        if (scanRecord != null) {
            List<ParcelUuid> uuids = scanRecord.getServiceUuids();
            if (uuids != null && uuids.size() == 1 && uuids.contains(DfuConstants.SERVICE_C3E6FEA0)) {
                return true;
            }
        }
        return false;
    }

    public boolean isClassic() {
        return (getDeviceMode() == DEVICE_MODE_CLASSIC);
    }

    public boolean isDual() {
        return (getDeviceMode() == DEVICE_MODE_DUAL);
    }

    /**
     * Since DEVICE_MODE_LE is 0, a device of unknown type 0 also counts as LE.
     */
    public boolean isLe() {
        return (getDeviceMode() == DEVICE_MODE_LE);
    }

    public boolean isKctLeCategory() {
        // True for categories 1 and 3, DEVICE_TYPE_BLE and DEVICE_TYPE_ANDROID.
        return (getDeviceCategory() == DEVICE_TYPE_BLE) || (getDeviceCategory() == DEVICE_TYPE_ANDROID);
    }

    public boolean isMtkCategory() {
        return (getDeviceCategory() == DEVICE_TYPE_MTK);
    }

    public boolean shouldPairBeforeConnectGatt() {
        Boolean pairBeforeGatt = this.pairBeforeGatt;
        return pairBeforeGatt != null ? pairBeforeGatt : false;
    }

    /**
     * Raw tri-state for callers that must tell no from unknown; writeToParcel keeps the same
     * distinction.
     */
    @Nullable
    public Boolean shouldPairBeforeConnectGatt2() {
        return pairBeforeGatt;
    }

    /**
     * Changing the name can change isDfuMode, which reads it on each call; deviceType is not
     * recomputed by any setter.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    /**
     * Sets only the result; the separately held record and the RSSI are left as they were.
     */
    public void setScanResult(@Nullable ScanResult scanResult) {
        this.scanResult = scanResult;
    }

    /**
     * Leaves scanResult alone. While a result is held, writeToParcel sends only the result, so
     * after a round trip the record is the result's own.
     */
    public void setScanRecord2(@Nullable ScanRecord scanRecord) {
        this.scanRecord = scanRecord;
    }

    public void setShouldPairBeforeConnectGatt2(@Nullable Boolean pairBeforeGatt) {
        this.pairBeforeGatt = pairBeforeGatt;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Write order must match createFromParcel field by field: device, type, name, rssi, result
        // flag and result (or the raw scan record bytes when there is no result), pairing word,
        // flag word. With a result, the scan record is rebuilt from the result on read.
        device.writeToParcel(dest, flags);
        dest.writeInt(deviceType);
        dest.writeString(name);
        dest.writeInt(rssi);
        if (scanResult != null) {
            dest.writeInt(1);
            scanResult.writeToParcel(dest, flags);
        } else {
            dest.writeInt(0);
            // Without a record, getScanRecord gives null, which writeByteArray writes as a null
            // array that createByteArray reads back as null.
            dest.writeByteArray(getScanRecord());
        }
        // high bit marks a present value, low bit carries it
        Boolean pairBeforeGatt = this.pairBeforeGatt;
        if (pairBeforeGatt != null) {
            // Example: true is written as 0x80000001, false as 0x80000000 and null as 0, so false
            // stays distinct from unknown.
            dest.writeInt((pairBeforeGatt ? 1 : 0) | 0x80000000);
        } else {
            dest.writeInt(0);
        }

        // Bit 0 carries flagH and bit 1 flagI; with both at their default of true, the value
        // written is 3.
        int flags2 = 0;
        if (flagH) flags2 |= 0x1;
        if (flagI) flags2 |= 0x2;
        dest.writeInt(flags2);
    }

    // equal when the underlying BluetoothDevice is equal
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // An instance of any subclass also qualifies through instanceof.
        if (o instanceof BluetoothLeDevice) {
            BluetoothLeDevice x = (BluetoothLeDevice) o;
            return device.equals(x.device);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same source as equals, so equal objects hash alike.
        return device.hashCode();
    }

    @Override
    public String toString() {
        // The format "% 4d" pads the RSSI to four characters, with a space for non-negative
        // values: -60 becomes " -60", while -127 stays "-127".
        return device.getAddress() + " " + String.format(Locale.ENGLISH, "% 4d", rssi) + " " + name + " " + deviceType + " " + pairBeforeGatt;
    }

    /**
     * Reads fields in the order writeToParcel writes them; any change to one side must be mirrored
     * in the other.
     */
    public static final Creator<BluetoothLeDevice> CREATOR = new Creator<BluetoothLeDevice>() {
        @Override
        public BluetoothLeDevice createFromParcel(Parcel source) {
            BluetoothDevice device = BluetoothDevice.CREATOR.createFromParcel(source);
            int deviceType = source.readInt();
            String name = source.readString();
            int rssi = source.readInt();
            ScanResult scanResult = null;
            ScanRecord scanRecord;
            // A non-zero flag means a ScanResult follows and the record is taken from it;
            // otherwise raw record bytes follow.
            if (source.readInt() != 0) {
                scanResult = ScanResult.CREATOR.createFromParcel(source);
                // A result without a record yields a null record here.
                scanRecord = scanResult.getScanRecord();
            } else {
                scanRecord = ScanRecord.parseFromBytes(source.createByteArray());
            }
            Boolean pairBeforeGatt;
            int x = source.readInt();
            // Example: 0x80000001 & 0x7FFFFFFF = 1 gives true, 0x80000000 gives false, and 0 gives
            // null.
            pairBeforeGatt = x != 0 ? (x & 0x7FFFFFFF) != 0 : null;
            // deviceType is always passed as non-null here. So the factory can run only when the
            // flag was null and scan data came back, and then only the flag may be inferred.
            BluetoothLeDevice device2 = new BluetoothLeDevice(
                    device,
                    name,
                    rssi,
                    scanResult,
                    scanRecord,
                    deviceType,
                    pairBeforeGatt
            );

            // Read after construction, because the constructor leaves both flags at their default
            // of true.
            x = source.readInt();
            device2.setFlagH((x & 0x1) != 0);
            device2.setFlagI((x & 0x2) != 0);

            return device2;
        }

        @Override
        public BluetoothLeDevice[] newArray(int size) {
            return new BluetoothLeDevice[size];
        }
    };

    public boolean isFlagI() {
        return flagI;
    }

    public void setFlagI(boolean flagI) {
        this.flagI = flagI;
    }

    public boolean isFlagH() {
        return flagH;
    }

    public void setFlagH(boolean flagH) {
        this.flagH = flagH;
    }

    /**
     * Both default to true; only setFlagI, setFlagH and the parcel reader change them.
     */
    private boolean flagI = true;
    private boolean flagH = true;
}
