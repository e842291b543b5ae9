package com.pritezo.melritec.sdk.v2.model.settings

import android.os.Parcel
import android.os.Parcelable
import parcel2.ModelCreator

/**
 * An alarm of the Melritec watch: [a] its id, [b]/[c]/[d] year, month (0-based) and day of a
 * one-time alarm, [e]/[f] hour and minute, [g] the repeat days (bit 0 Sunday to bit 6 Saturday),
 * [h] whether it is on, [i] its label and [status] the state the watch keeps for it.
 */
open class FcAlarm(@JvmField var a: Int) : Cloneable, Parcelable {
    @JvmField var b: Int = 0
    @JvmField var c: Int = 0
    @JvmField var d: Int = 0
    @JvmField var e: Int = 0
    @JvmField var f: Int = 0
    @JvmField var g: Int = 0
    @JvmField var h: Boolean = false
    @JvmField var i: String? = null
    @JvmField var status: Int = 0

    /** Reads the fields in the order writeToParcel writes them. */
    constructor(parcel: Parcel) : this(parcel.readInt()) {
        b = parcel.readInt()
        c = parcel.readInt()
        d = parcel.readInt()
        e = parcel.readInt()
        f = parcel.readInt()
        g = parcel.readInt()
        h = parcel.readInt() != 0
        i = parcel.readString()
        status = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(a)
        dest.writeInt(b)
        dest.writeInt(c)
        dest.writeInt(d)
        dest.writeInt(e)
        dest.writeInt(f)
        dest.writeInt(g)
        dest.writeInt(if (h) 1 else 0)
        dest.writeString(i)
        dest.writeInt(status)
    }

    override fun describeContents(): Int = 0

    /** Clears the date, time, repeat days, switch and label; the id stays. */
    open fun reset() {
        b = 0
        c = 0
        d = 0
        e = 0
        f = 0
        g = 0
        h = false
        i = null
    }

    /** A copy with the same values. */
    open fun copy(): FcAlarm = super.clone() as FcAlarm

    public override fun clone(): Any = copy()

    override fun toString(): String =
        "FcAlarm{id:$a date:$b-${c + 1}-$d time:$e:$f repeat:$g open:$h label:$i status:$status}"

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FcAlarm> = ModelCreator(22) as Parcelable.Creator<FcAlarm>
    }
}
