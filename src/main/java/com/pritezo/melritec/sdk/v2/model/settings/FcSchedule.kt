/*
 * Schedule form of FcAlarm that adds a sequence number, placed after the alarm's own parcel data
 * on both write and read.
 */
package com.pritezo.melritec.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable

import parcel2.ModelCreator as ParcelCreator

class FcSchedule : FcAlarm {

    val sequence: Int

    /**
     * The parent reads its fields first, so sequence must be the last value read.
     */
    constructor(parcel: Parcel) : super(parcel) {
        sequence = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(sequence)
    }

    override fun reset() {
        super.reset()
        // Runs after the parent reset, so status always ends at 0x00.
        status = 0x00
    }

    override fun copy(): FcAlarm {
        return super.copy() as FcSchedule
    }

    public override fun clone(): Any {
        return super.copy() as FcSchedule
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<FcSchedule> = ParcelCreator(24) as Parcelable.Creator<FcSchedule>
    }
}
