/*
 * Holds a Bluetooth device and its HexBytes payload. It is filled either through the
 * DeviceDataCallback setter or from a Parcel, and it is written back device first, then data.
 */
package com.obvelio.android.ble.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

import com.obvelio.android.ble.data.HexBytes;

import callback.DeviceDataCallback;

public class DeviceDataEventResponse implements DeviceDataCallback, Parcelable {
    public BluetoothDevice device;
    public HexBytes data;

    public DeviceDataEventResponse(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // This read order must mirror writeToParcel. Reading data before device would misalign the
        // Parcel stream.
        data = in.readParcelable(HexBytes.class.getClassLoader());
    }

    public static final Creator<DeviceDataEventResponse> CREATOR = new BleResponseParcelCreator(17);

    @Override
    public final void setDeviceData(BluetoothDevice device, HexBytes data) {
        this.device = device;
        this.data = data;
    }
    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeParcelable(data, flags);
    }
}
