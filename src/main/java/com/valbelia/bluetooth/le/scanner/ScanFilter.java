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

    private ScanFilter(@Nullable String deviceName, @Nullable String deviceAddress, @Nullable ParcelUuid serviceUuid) {
        this.deviceName = deviceName;
        this.deviceAddress = deviceAddress;
        this.serviceUuid = serviceUuid;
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

    public boolean matches(@Nullable ScanResult result) {
        if (result == null) {
            return false;
        }
        if (this.deviceAddress != null && !this.deviceAddress.equals(result.getDevice().getAddress())) {
            return false;
        }
        ScanRecord record = result.getScanRecord();
        if (this.deviceName != null) {
            String name = record != null && record.getDeviceName() != null ? record.getDeviceName() : result.getDevice().getName();
            if (!this.deviceName.equals(name)) {
                return false;
            }
        }
        if (this.serviceUuid != null) {
            List<ParcelUuid> uuids = record != null ? record.getServiceUuids() : null;
            return uuids != null && uuids.contains(this.serviceUuid);
        }
        return true;
    }

    public static final class Builder {
        private String deviceName;
        private String deviceAddress;
        private ParcelUuid serviceUuid;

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
            return new ScanFilter(this.deviceName, this.deviceAddress, this.serviceUuid);
        }
    }
}
