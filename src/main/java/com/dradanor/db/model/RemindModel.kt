package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A reminder of a device (sedentary, drink water, heart rate, alarm, ...; type tells which): on/off,
 * the time window, the repeat days ("1000100", Monday first), the interval and the threshold.
 */
open class RemindModel : RealmObject, Parcelable {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleMac: String = ""
    var remind: Boolean = false
    var type: Int = 0
    var open: Boolean = false
    var startHour: Int = 0
    var startMinute: Int = 0
    var endHour: Int = 0
    var endMinute: Int = 0
    var repeat: String = ""
    var interval: Int = 0
    var threshold: Int = 0

    /** The names the device managers use for remind and open. */
    var isRemind: Boolean
        get() = remind
        @JvmName("setIsRemind") set(value) { remind = value }
    var isOpen: Boolean
        get() = open
        @JvmName("setIsOpen") set(value) { open = value }
    /** The ZH manager's name for type. */
    val subType: Int get() = type
    /** The pointer manager's name for repeat. */
    val repeatDays: String? get() = repeat
    /** The MRD manager's name for interval. */
    @get:JvmName("getIntervalOrNull")
    val Interval: Int? get() = interval

    /** Passed to the reminder editor as an intent extra: the id as hex, then the fields in order. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id.toHexString())
        parcel.writeString(bleMac)
        parcel.writeInt(if (remind) 1 else 0)
        parcel.writeInt(type)
        parcel.writeInt(if (open) 1 else 0)
        parcel.writeInt(startHour)
        parcel.writeInt(startMinute)
        parcel.writeInt(endHour)
        parcel.writeInt(endMinute)
        parcel.writeString(repeat)
        parcel.writeInt(interval)
        parcel.writeInt(threshold)
    }

    companion object CREATOR : Parcelable.Creator<RemindModel> {
        override fun createFromParcel(parcel: Parcel): RemindModel = RemindModel().apply {
            _id = BsonObjectId(parcel.readString() ?: "")
            bleMac = parcel.readString() ?: ""
            remind = parcel.readInt() == 1
            type = parcel.readInt()
            open = parcel.readInt() == 1
            startHour = parcel.readInt()
            startMinute = parcel.readInt()
            endHour = parcel.readInt()
            endMinute = parcel.readInt()
            repeat = parcel.readString() ?: ""
            interval = parcel.readInt()
            threshold = parcel.readInt()
        }

        override fun newArray(size: Int): Array<RemindModel?> = arrayOfNulls(size)
    }

    override fun toString(): String =
        "RemindModel(_id=$_id, bleMac='$bleMac', remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat='$repeat', interval=$interval, threshold=$threshold)"
}
