package com.dradanor.orunningplus.bean

import io.realm.p0_2
import io.realm.RealmObject
import java.util.Date

/**
 * Realm needs an open class with defaults on every constructor parameter so it can make instances
 * with no arguments; the labelPoint fields are parallel p0_2 values, one entry per label point.
 */
open class GpsAutomaticPlanningBean (
    open var gpsIndex: Int = 0,
    open var date: Date? = null,
    open var name: String? = null,
    open var type: Int = 0, // 样本类型：0公开，1比赛，2样本, 3导入 4 用户样本点
    open var bleMac: String? = null,
    open var isSwatch: Boolean = false,
    open var isOpen: Boolean = false,
    open var siteName: String? = null,
    open var distance: Int = 0,
    open var startLatLng: p0_2<Double>? = null,
    open var endLatLng: p0_2<Double>? = null,
    open var latLngDataBean: p0_2<Double>? = null,
    open var labelPoint: p0_2<Double>? = null,//标签点
    open var labelPointName: p0_2<String>? = null,
    open var labelPointDistance: p0_2<Int>? = null,
    open var labelPointPath: p0_2<String> =p0_2<String>(),
    open var labelPointClosingTime: p0_2<String> = p0_2<String>(),
    open var labelPointIsClosingTime: p0_2<Int>? = p0_2<Int>(),
    // a track imported from the watch: when and by whom, its name, line, level, distance, marked points
    open var planningTime: Date? = null,
    open var planningUserId: String? = null,
    open var className: String? = null,
    open var gpsLine: p0_2<Double?>? = null,
    open var calendarLevel: Int = 0,
    open var isShowed: Boolean = false,
    open var totalDistance: Int = 0,
    open var venueLines: p0_2<Double?>? = null,
    open var lapMsList: p0_2<Int>? = null,
    open var latLngsBeanList: p0_2<String>? = null
) : RealmObject() {
    /**
     * Null p0_2 fields print as "null", while the three defaulted ones print their empty value.
     */
    override fun toString(): String {
        return "GpsAutomaticPlanningBean(gpsIndex=$gpsIndex, date=$date, name=$name, type=$type" +
                ", bleMac=$bleMac, isSwatch=$isSwatch, isOpen=$isOpen, siteName=$siteName" +
                ", distance=$distance, startLatLng=$startLatLng, endLatLng=$endLatLng" +
                ", latLngDataBean=$latLngDataBean, labelPoint=$labelPoint" +
                ", labelPointName=$labelPointName, labelPointDistance=$labelPointDistance" +
                ", labelPointPath=$labelPointPath, labelPointClosingTime=$labelPointClosingTime, labelPointIsClosingTime=$labelPointIsClosingTime)"
    }
}
