package com.dradanor.orunningplus.bean

import io.realm.RealmList
import io.realm.RealmObject
import java.util.Date

/**
 * Realm needs an open class with defaults on every constructor parameter so it can make instances
 * with no arguments; the labelPoint fields are parallel RealmList values, one entry per label point.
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
    open var startLatLng: RealmList<Double>? = null,
    open var endLatLng: RealmList<Double>? = null,
    open var latLngDataBean: RealmList<Double>? = null,
    open var labelPoint: RealmList<Double>? = null,//标签点
    open var labelPointName: RealmList<String>? = null,
    open var labelPointDistance: RealmList<Int>? = null,
    open var labelPointPath: RealmList<String> =RealmList<String>(),
    open var labelPointClosingTime: RealmList<String> = RealmList<String>(),
    open var labelPointIsClosingTime: RealmList<Int>? = RealmList<Int>(),
    // a track imported from the watch: when and by whom, its name, line, level, distance, marked points
    open var planningTime: Date? = null,
    open var planningUserId: String? = null,
    open var className: String? = null,
    open var gpsLine: RealmList<Double?>? = null,
    open var calendarLevel: Int = 0,
    open var isShowed: Boolean = false,
    open var totalDistance: Int = 0,
    open var venueLines: RealmList<Double?>? = null,
    open var lapMsList: RealmList<Int>? = null,
    open var latLngsBeanList: RealmList<String>? = null
) : RealmObject() {
    /**
     * Null RealmList fields print as "null", while the three defaulted ones print their empty value.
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
