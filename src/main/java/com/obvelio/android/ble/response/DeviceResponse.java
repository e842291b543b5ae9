/*
 * Immutable parcelable record of a device plus three ints (code, index and count), set only from a
 * Parcel.
 */
package com.obvelio.android.ble.response;

import android.bluetooth.BluetoothDevice;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

public class DeviceResponse implements Parcelable {

    public final BluetoothDevice device;
    public final int code;
    public final int index;
    public final int count;

    public DeviceResponse(Parcel in) {
        // Field order matches writeToParcel exactly; all three ints share one type, so any
        // reordering goes undetected and mixes their values.
        device = in.readParcelable(BluetoothDevice.class.getClassLoader());
        code = in.readInt();
        index = in.readInt();
        count = in.readInt();
    }

    public static final Creator<DeviceResponse> CREATOR = new BleResponseParcelCreator(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(device, flags);
        dest.writeInt(code);
        dest.writeInt(index);
        dest.writeInt(count);
    }
}
