/*
 * Holds one reminder setting for a device identified by bleMac, stored by Realm and passed between
 * Android components as a Parcelable. Every value field except the two booleans is nullable, so an
 * unset value survives both storage and parcelling. writeToParcel and the Parcel constructor must
 * handle the same fields in the same order, and migrated is not part of that stream.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import android.os.Parcelable
import io.realm.RealmObject

open class RemindBean : RealmObject, Parcelable {

    var bleMac: String? = null

    //提醒
    var remind = false

    //提醒类型
    var type: Int? = null

    //是否启用
    var open = false

    //开始时
    var startHour: Int? = null

    //开始分钟
    var startMinute: Int? = null

    //结束时
    var endHour: Int? = null

    //结束分钟
    var endMinute: Int? = null

    //重复
    var repeat: String? = null

    //间隔
    var Interval: Int? = null

    //阈值
    var threshold: Int? = null

    //最初版本的数据是否转移
    open var migrated: Int = 0

    /**
     * Rebuilds a bean from writeToParcel output. bleMac goes through the full constructor, which
     * leaves migrated at 0, and the remaining fields are read in write order. readValue returns
     * null where null was written and as? keeps it, so an unset field stays null rather than
     * becoming 0.
     */
    constructor(parcel: Parcel) : this(parcel.readString()) {
        remind = parcel.readByte() != 0.toByte()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        open = parcel.readByte() != 0.toByte()
        startHour = parcel.readValue(Int::class.java.classLoader) as? Int
        startMinute = parcel.readValue(Int::class.java.classLoader) as? Int
        endHour = parcel.readValue(Int::class.java.classLoader) as? Int
        endMinute = parcel.readValue(Int::class.java.classLoader) as? Int
        repeat = parcel.readString()
        Interval = parcel.readValue(Int::class.java.classLoader) as? Int
        threshold = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Realm needs a no-argument constructor. This passes a null bleMac to the full constructor, so
     * every field takes its default.
     */
    constructor() : this(null)
    constructor(
        bleMac: String? = null,
        remind: Boolean = false,
        type: Int? = null,
        open: Boolean = false,
        startHour: Int? = null,
        startMinute: Int? = null,
        endHour: Int? = null,
        endMinute: Int? = null,
        repeat: String? = null,
        interval: Int? = null,
        threshold: Int? = null,
        migrated: Int = 0
    ) {
        this.bleMac = bleMac
        this.remind = remind
        this.type = type
        this.open = open
        this.startHour = startHour
        this.startMinute = startMinute
        this.endHour = endHour
        this.endMinute = endMinute
        this.repeat = repeat
        this.Interval = interval
        this.threshold = threshold
        this.migrated = migrated
    }

    override fun toString(): String {
        return "RemindBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, Interval=$Interval, threshold=$threshold, migrated=$migrated)"
    }

    /**
     * Booleans go as one byte each (1 or 0), and nullable Ints go through writeValue, which also
     * records null. A new field must be added both here and in the Parcel constructor at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bleMac)
        parcel.writeByte(if (remind) 1 else 0)
        parcel.writeValue(type)
        parcel.writeByte(if (open) 1 else 0)
        parcel.writeValue(startHour)
        parcel.writeValue(startMinute)
        parcel.writeValue(endHour)
        parcel.writeValue(endMinute)
        parcel.writeString(repeat)
        parcel.writeValue(Interval)
        parcel.writeValue(threshold)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android can find it when unparcelling. newArray returns all-null slots for
     * the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<RemindBean> {
        override fun createFromParcel(parcel: Parcel): RemindBean {
            return RemindBean(parcel)
        }

        override fun newArray(size: Int): Array<RemindBean?> {
            return arrayOfNulls(size)
        }
    }


}
