/*
 * Wraps what a scan reported for one device and implements Parcelable, so results can be written
 * to and rebuilt from a Parcel. The record travels as its raw advertisement bytes and is parsed
 * again on the way in.
 */
package com.valbelia.bluetooth.le.scanner;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One sighting of a device in a scan: the device, its advertising record, the signal strength and
 * when it was seen.
 */
public final class ScanResult implements Parcelable {
    @NonNull
    private final BluetoothDevice device;
    @Nullable
    private final ScanRecord scanRecord;
    private final int rssi;
    private final long timestampNanos;

    public ScanResult(@NonNull BluetoothDevice device, @Nullable ScanRecord scanRecord, int rssi, long timestampNanos) {
        this.device = device;
        this.scanRecord = scanRecord;
        this.rssi = rssi;
        this.timestampNanos = timestampNanos;
    }

    @NonNull
    public BluetoothDevice getDevice() {
        return this.device;
    }

    @Nullable
    public ScanRecord getScanRecord() {
        return this.scanRecord;
    }

    public int getRssi() {
        return this.rssi;
    }

    public long getTimestampNanos() {
        return this.timestampNanos;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so there are no content flags.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        this.device.writeToParcel(dest, flags);
        // A missing record is written as a null array, which createByteArray reads back as null
        // and parseFromBytes turns back into a null record.
        dest.writeByteArray(this.scanRecord != null ? this.scanRecord.getBytes() : null);
        dest.writeInt(this.rssi);
        dest.writeLong(this.timestampNanos);
    }

    public static final Creator<ScanResult> CREATOR = new Creator<ScanResult>() {
        @Override
        public ScanResult createFromParcel(Parcel source) {
            BluetoothDevice device = BluetoothDevice.CREATOR.createFromParcel(source);
            ScanRecord record = ScanRecord.parseFromBytes(source.createByteArray());
            return new ScanResult(device, record, source.readInt(), source.readLong());
        }

        @Override
        public ScanResult[] newArray(int size) {
            return new ScanResult[size];
        }
    };

    @Override
    public String toString() {
        return "ScanResult{device=" + this.device + ", scanRecord=" + this.scanRecord + ", rssi=" + this.rssi + ", timestampNanos=" + this.timestampNanos + "}";
    }
}
