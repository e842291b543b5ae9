/*
 * Holds one heart-rate sample as a Realm object, tagged with the device MAC address and an upload
 * flag, and keeps its time both as a Date and as separate calendar fields.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * The date field defaults to the construction time, but year through second default to 0 and are
 * not filled from date here.
 */
open class  HeartRateBean (
    var macAddress: String = "",
    var heartrate:Int= 0,
    var isHistory:Boolean= false,
    var date : Date= Date(),
    var year:Int = 0,
    var month:Int = 0,
    var week:Int = 0,
    var day:Int = 0,
    var hour:Int = 0,
    var minute:Int = 0,
    var second:Int = 0,
    var migrated: Int = 0, //0 表示没上传,1 表示已经上传
): RealmObject(){


    /**
     * Formats all twelve fields, and quotes macAddress so an empty address still shows.
     */
    override fun toString(): String {
        return "HeartRateBean(macAddress='$macAddress', heartrate=$heartrate, isHistory=$isHistory, date=$date, year=$year, month=$month, week=$week, day=$day, hour=$hour, minute=$minute, second=$second, migrated=$migrated)"
    }


}
