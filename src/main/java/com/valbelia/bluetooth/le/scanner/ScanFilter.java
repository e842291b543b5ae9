/*
 * Holds criteria fixed at build time and tests each ScanResult against them in matches. The checks
 * run in order: address, then name, then service UUID, then manufacturer data, and the first
 * failing criterion rejects the result, so a device must meet every criterion that is set. Builder
 * collects the criteria, using a manufacturer id of -1 to mean none, and hands them to the private
 * constructor; the getters return the stored values unchanged.
 */
package com.valbelia.bluetooth.le.scanner;

import android.os.ParcelUuid;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * Which scanned devices to report: by name, address and/or advertised service UUID; an unset
 * criterion matches every device.
 */
public final class ScanFilter {
    @Nullable
    private final String deviceName;
    @Nullable
    private final String deviceAddress;
    @Nullable
    private final ParcelUuid serviceUuid;
    /** -1: any manufacturer. */
    private final int manufacturerId;
    @Nullable
    private final byte[] manufacturerData;

    private ScanFilter(@Nullable String deviceName, @Nullable String deviceAddress, @Nullable ParcelUuid serviceUuid, int manufacturerId, @Nullable byte[] manufacturerData) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.serviceUuid = serviceUuid;
        this.manufacturerId = manufacturerId;
        this.manufacturerData = manufacturerData;
    }

    public int getManufacturerId() {
        return this.manufacturerId;
    }

    @Nullable
    public String getDeviceName() {
        return this.deviceName;
    }

    @Nullable
    public String getDeviceAddress() {
        return this.deviceAddress;
    }

    @Nullable
    public ParcelUuid getServiceUuid() {
        return this.serviceUuid;
    }

    /**
     * A null result never matches. The address test is exact String.equals, so letter case must
     * agree with what the device reports.
     */
    public boolean matches(@Nullable ScanResult result) {
        if (result == null) {
            return false;
        }
        if (this.deviceAddress != null && !this.deviceAddress.equals(result.getDevice().getAddress())) {
            return false;
        }
        ScanRecord record = result.getScanRecord();
        if (this.deviceName != null) {
            // The advertised name wins; the device's own name is used only when there is no record
            // or the record carries no name.
            String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : result.getDevice().getName();
            if (!this.deviceName.equals(name)) {
                return false;
            }
        }
        if (this.serviceUuid != null) {
            // Without a record, or with no UUIDs in it, a UUID filter can never match.
            List<ParcelUuid> uuids = record != null ? record.getServiceUuids() : null;
            if (uuids == null || !uuids.contains(this.serviceUuid)) {
                return false;
            }
        }
        // Any negative id, not only -1, turns the manufacturer test off.
        if (this.manufacturerId >= 0) {
            byte[] data = record != null ? record.getManufacturerSpecificData(this.manufacturerId) : null;
            if (data == null) {
                return false;
            }
            // The filter bytes act as a prefix: with filter {01, 02}, advertised {01, 02, 05}
            // passes, {01} fails the length test and {01, 03} fails at index 1. Null filter bytes
            // accept any data under the id.
            if (this.manufacturerData != null) {
                if (data.length < this.manufacturerData.length) {
                    return false;
                }
                for (int i = 0; i < this.manufacturerData.length; i++) {
                    if (data[i] != this.manufacturerData[i]) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    public static final class Builder {
        private String deviceName;
        private String deviceAddress;
        private ParcelUuid serviceUuid;
        /**
         * Stays -1 until setManufacturerData is called, so a default filter skips the manufacturer
         * test.
         */
        private int manufacturerId = -1;
        private byte[] manufacturerData;

        /** Devices advertising data of this manufacturer (starting with the bytes, when given). */
        public Builder setManufacturerData(int manufacturerId, @Nullable byte[] manufacturerData) {
            this.manufacturerId = manufacturerId;
            this.manufacturerData = manufacturerData;
            return this;
        }

        public Builder setDeviceName(@Nullable String deviceName) {
            this.deviceName = deviceName;
            return this;
        }

        public Builder setDeviceAddress(@Nullable String deviceAddress) {
            this.deviceAddress = deviceAddress;
            return this;
        }

        public Builder setServiceUuid(@Nullable ParcelUuid serviceUuid) {
            this.serviceUuid = serviceUuid;
            return this;
        }

        public ScanFilter build() {
            return new ScanFilter(this.deviceName, this.deviceAddress, this.serviceUuid, this.manufacturerId, this.manufacturerData);
        }
    }
}
