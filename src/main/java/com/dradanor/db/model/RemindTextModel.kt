/*
 * A Realm record of a text reminder that is also Parcelable: writeToParcel writes the fields in a
 * fixed order and CREATOR.createFromParcel reads them back in exactly that order, because a Parcel
 * is read by position. A field added to one must be added to the other at the same place, or every
 * later value lands in the wrong field.
 */
package com.dradanor.db.model

import android.os.Parcel
import android.os.Parcelable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A text reminder of a device: like RemindModel, with the text the watch shows (customText).
 */
open class RemindTextModel : RealmObject, Parcelable {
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
    var customText: String = ""

    /** The names the device managers use for bleMac, remind and open. */
    var mac: String
        get() = bleMac
        set(value) { bleMac = value }
    var isRemind: Boolean
        get() = remind
        /**
         * Without this name the setter would compile to setRemind, the same JVM signature as the
         * setter of remind, and the class would not compile; isOpen below has the same clash with
         * open.
         */
        @JvmName("setIsRemind") set(value) { remind = value }
    var isOpen: Boolean
        get() = open
        @JvmName("setIsOpen") set(value) { open = value }

    override fun toString(): String =
        "RemindTextModel(_id=$_id, bleMac='$bleMac', remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat='$repeat', interval=$interval, threshold=$threshold, customText='$customText')"

    /** Passed to the text reminder editor as an intent extra: the id as hex, then the fields in order. */
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The key goes as a hex string and is rebuilt with BsonObjectId in createFromParcel, so
        // the restored object keeps the same key.
        parcel.writeString(_id.toHexString())
        parcel.writeString(bleMac)
        // Booleans go as 1 or 0; on read only 1 counts as true.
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
        parcel.writeString(customText)
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<RemindTextModel> {
        override fun createFromParcel(parcel: Parcel): RemindTextModel = RemindTextModel().apply {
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
            customText = parcel.readString() ?: ""
        }

        override fun newArray(size: Int): Array<RemindTextModel?> = arrayOfNulls(size)
    }
}
