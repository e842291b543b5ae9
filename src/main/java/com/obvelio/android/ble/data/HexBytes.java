/*
 * Wraps a byte array that may be null, parcels it as one byte array, and renders it as lowercase
 * hex with a 0x prefix; a null array counts as length zero throughout.
 */
package com.obvelio.android.ble.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.BleResponseParcelCreator;

public class HexBytes implements Parcelable {

    public final byte[] bytes;

    public HexBytes(byte[] data) {
        bytes = data;
    }

    public HexBytes(Parcel in) {
        byte[] temp = in.createByteArray();
        bytes = temp;
    }

    public static final Creator<HexBytes> CREATOR = new BleResponseParcelCreator(11);

    public final int getLength() {
        return bytes != null ? bytes.length : 0;
    }

    public final Integer getFirstByte() {
        // Returns the first byte as an unsigned value from 0 to 255, or null when empty; for
        // example, byte -1 gives 255.
        if (1 > getLength()) return null;
        return bytes[0] & 0xFF;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final static char HEX_DIGITS[] = "0123456789abcdef".toCharArray();

    @Override
    public final String toString() {
        int size;
        // An empty or null array gives an empty string, with no 0x prefix.
        if ((size = getLength()) == 0) return "";

        // Each byte takes two hex digits, so {0x0A, 0xFF, 0x10} fills six chars and prints as
        // 0x0aff10.
        char[] out = new char[size << 1];
        byte[] data = this.bytes;

        for (int i = 0; i < data.length; i++) {
            int abyte = data[i] & 0xFF;
            out[i << 1] = HEX_DIGITS[abyte >>> 4];
            out[(i << 1) + 1] = HEX_DIGITS[abyte & 0x0F];
        }
        return "0x".concat(new String(out));
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeByteArray(this.bytes);
    }
}
