/*
 * Rebuilds the obvelio SDK's response and data objects from a Parcel: one creator class covers all
 * of them, and the kind chosen at construction fixes which type createFromParcel reads and which
 * array type newArray makes.
 */
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

import com.obvelio.android.ble.callback.profile.ProfileResponse;
import com.obvelio.android.ble.data.HexBytes;
import com.obvelio.android.ble.response.DeviceDataEventResponse;
import com.obvelio.android.ble.response.DeviceDataResponse;
import com.obvelio.android.ble.response.DeviceInfoResponse;
import com.obvelio.android.ble.response.DeviceResponse;
import com.obvelio.android.ble.response.DeviceRssiResponse;

/**
 * The app's one Parcelable.Creator for the obvelio BLE SDK's parcelable types, chosen by kind:
 * 10 ProfileResponse, 11 HexBytes, 12 DeviceResponse, 13 DeviceRssiResponse, 14 DeviceInfoResponse,
 * 15 DeviceDataResponse, 17 DeviceDataEventResponse.
 */
public final class BleResponseParcelCreator implements Parcelable.Creator {
    /**
     * Fixed per instance; both switches must map each kind to the same type, or an array would not
     * hold what createFromParcel returns.
     */
    public final int kind;

    public BleResponseParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        // Each branch hands the Parcel to that type's constructor, which reads the fields from it;
        // kind 10, for example, builds a ProfileResponse.
        switch (kind) {
            case 10:
                return new ProfileResponse(in);
            case 11:
                return new HexBytes(in);
            case 12:
                return new DeviceResponse(in);
            case 13:
                return new DeviceRssiResponse(in);
            case 14:
                return new DeviceInfoResponse(in);
            case 15:
                return new DeviceDataResponse(in);
            // Every kind not listed, 17 and any unknown number alike, builds a
            // DeviceDataEventResponse.
            default:
                return new DeviceDataEventResponse(in);
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 10:
                return new ProfileResponse[size];
            case 11:
                return new HexBytes[size];
            case 12:
                return new DeviceResponse[size];
            case 13:
                return new DeviceRssiResponse[size];
            case 14:
                return new DeviceInfoResponse[size];
            case 15:
                return new DeviceDataResponse[size];
            default:
                return new DeviceDataEventResponse[size];
        }
    }
}
