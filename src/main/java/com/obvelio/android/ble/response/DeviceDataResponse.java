/*
 * Holds a Bluetooth device and its HexBytes payload, set through DataCallback's setData or read
 * from a Parcel; ProfileResponse builds on it.
 */
package com.obvelio.android.ble.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

import com.obvelio.android.ble.data.HexBytes;

import callback.DataCallback;

public class DeviceDataResponse implements DataCallback, Parcelable {
    public BluetoothDevice device;
    public HexBytes data;

    public DeviceDataResponse(Parcel in) {
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        data = in.readParcelable(HexBytes.class.getClassLoader());
    }

    public static final Creator<DeviceDataResponse> CREATOR = new BleResponseParcelCreator(15);

    @Override
    public final void setData(BluetoothDevice device, HexBytes data) {
        this.device = device;
        this.data = data;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Left overridable so subclasses can append fields; they must call this first, because the
     * Parcel constructor reads device and data before anything else.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeParcelable(data, flags);
    }
}
