/*
 * Extends the device-and-data response with one extra enabled flag, which defaults to true.
 */
package com.obvelio.android.ble.callback.profile;

import android.os.Parcel;
import android.support.v4.media.BleResponseParcelCreator;

import com.obvelio.android.ble.response.DeviceDataResponse;

public class ProfileResponse extends DeviceDataResponse {
    public boolean enabled = true;

    public ProfileResponse(Parcel in) {
        super(in);
        enabled = in.readByte() != 0;
    }

    public static final Creator<ProfileResponse> CREATOR = new BleResponseParcelCreator(10);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // The flag is written after the parent's fields, in the same order as the constructor
        // reads it, so the two methods must change together.
        dest.writeByte((byte) (enabled ? 1 : 0));
    }
}
