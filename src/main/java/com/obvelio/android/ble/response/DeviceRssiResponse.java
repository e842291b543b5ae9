/*
 * Pairs a device with its signal strength; onDevice from DeviceRssiCallback overwrites both
 * fields, and the Parcel form stores device then rssi.
 */
package com.obvelio.android.ble.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

import callback.DeviceRssiCallback;

public class DeviceRssiResponse implements DeviceRssiCallback, Parcelable {
    public BluetoothDevice device;
    public int rssi;

    public DeviceRssiResponse(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // Reads in the same order writeToParcel writes; a mismatch would misalign every later
        // read.
        rssi = in.readInt();
    }

    public static final Creator<DeviceRssiResponse> CREATOR = new BleResponseParcelCreator(13);

    @Override
    public final void onDevice(BluetoothDevice device, int rssi) {
        this.device = device;
        this.rssi = rssi;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
    }
}
