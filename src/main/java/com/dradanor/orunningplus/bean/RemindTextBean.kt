/*
 * Holds one reminder setting with custom text for a device identified by bleMac, stored by Realm
 * and passed as a Parcelable. Unlike RemindBean, its numeric fields are non-null and default to 0.
 * The text fields start as empty strings whenever a constructor builds the object. The Parcel
 * constructor reads fields in exactly the order writeToParcel writes them, with customText last.
 */
package com.dradanor.orunningplus.bean

import android.os.Parcel
import android.os.Parcelable

import io.realm.RealmObject

open class RemindTextBean : RealmObject, Parcelable {

    open var bleMac: String? = null

    //提醒
    open var remind = false

    //提醒类型
    open var type: Int = 0

    //是否启用
    open var open = false

    //开始时
    open var startHour: Int = 0

    //开始分钟
    open var startMinute: Int = 0

    //结束时
    open var endHour: Int = 0

    //结束分钟
    open var endMinute: Int = 0

    //重复
    open var repeat: String? = null

    //间隔
    open var Interval: Int= 0

    //阈值
    open var threshold: Int = 0

    //自定义文本
    open var customText: String? = null

    /**
     * Starts from the no-argument defaults and then overwrites every field in write order. The
     * hard as Int casts hold because the numeric fields are non-null, so writeValue always wrote
     * an Integer in those positions.
     */
    constructor(parcel: Parcel) : this() {
        bleMac = parcel.readString()
        remind = parcel.readByte() != 0.toByte()
        type = parcel.readValue(Int::class.java.classLoader) as Int
        open = parcel.readByte() != 0.toByte()
        startHour = parcel.readValue(Int::class.java.classLoader) as Int
        startMinute = parcel.readValue(Int::class.java.classLoader) as Int
        endHour = parcel.readValue(Int::class.java.classLoader) as Int
        endMinute = parcel.readValue(Int::class.java.classLoader) as Int
        repeat = parcel.readString()
        Interval = parcel.readValue(Int::class.java.classLoader) as Int
        threshold = parcel.readValue(Int::class.java.classLoader) as Int
        customText = parcel.readString()
    }

    /**
     * Realm needs this no-argument constructor. Its body runs after the property initializers, so
     * repeat and customText end as an empty string rather than null.
     */
    constructor() : super(){
        bleMac= null
        remind= false
        type= 0
        open= false
        startHour= 0
        startMinute= 0
        endHour= 0
        endMinute= 0
        repeat = ""
        Interval= 0
        threshold= 0
        customText= ""
    }
    /**
     * With no explicit delegation, this implicitly calls the RealmObject constructor, so the
     * initializers run first and then every field is set from the arguments. For example,
     * RemindTextBean(bleMac = x) gives type 0, all times 0, repeat and customText empty, and both
     * booleans false.
     */
    constructor(
        bleMac: String? = null,
        remind: Boolean = false,
        type: Int = 0,
        open: Boolean = false,
        startHour: Int = 0,
        startMinute: Int = 0,
        endHour: Int = 0,
        endMinute: Int = 0,
        repeat: String? =  "",
        interval: Int = 0,
        threshold: Int = 0,
        customText: String? = "",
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
        this.customText = customText
    }

    override fun toString(): String {
        return "RemindTextBean(bleMac=$bleMac, remind=$remind, type=$type, open=$open, startHour=$startHour, startMinute=$startMinute, endHour=$endHour, endMinute=$endMinute, repeat=$repeat, Interval=$Interval, threshold=$threshold, customText=$customText)"
    }

    /**
     * customText is written last, after threshold, and the Parcel constructor depends on that
     * order. Any new field must be placed at the same position on both sides.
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
        parcel.writeString(customText)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds it as the class's static CREATOR when rebuilding from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<RemindTextBean> {
        override fun createFromParcel(parcel: Parcel): RemindTextBean {
            return RemindTextBean(parcel)
        }

        override fun newArray(size: Int): Array<RemindTextBean?> {
            return arrayOfNulls(size)
        }
    }

}
