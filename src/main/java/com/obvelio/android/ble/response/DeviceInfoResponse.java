/*
 * Parcelable record of a device with two integers, rssi and battery, read and written in that
 * order.
 */
package com.obvelio.android.ble.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

import callback.DeviceInfoCallback;

public class DeviceInfoResponse implements DeviceInfoCallback, Parcelable {
    public BluetoothDevice device;
    public int rssi;
    public int battery;

    public DeviceInfoResponse(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        // Order device, rssi, battery mirrors writeToParcel; both ints share a type, so swapping
        // their reads would silently exchange the values.
        rssi = in.readInt();
        battery = in.readInt();
    }

    public static final Creator<DeviceInfoResponse> CREATOR = new BleResponseParcelCreator(14);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(rssi);
        dest.writeInt(battery);
    }
}
