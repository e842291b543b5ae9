package com.pritezo.melritec.sdk.v2.model.settings.dial

import android.os.Parcel
import android.os.Parcelable
import parcel2.ModelCreator

/**
 * The shape of a Melritec watch screen: [a] its kind (0 rectangle, 1 round), [b] width and [c]
 * height in pixels, [d] the corner radius.
 */
data class FcShape(
    @JvmField val a: Int,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int
) : Parcelable {

    override fun describeContents(): Int = 0

    /** The order ModelCreator reads them back in. */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(d)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcShape> = ModelCreator(25) as Parcelable.Creator<FcShape>
    }
}
