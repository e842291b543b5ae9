/*
 * Holds one searched place in Realm: gpsIndex, date and bleMac tag the entry, while the name, the
 * detailed address and the coordinates (a list of Double values) describe it. Every parameter has
 * a default, which gives Realm the no-argument constructor it needs.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList

import java.util.Date

/**历史搜索
 */
open class GpsAutomaticPlanningHistorySearchBean(
    open var gpsIndex: Int = 0,
    open var date: Date? = null,
    open var bleMac: String? = null,
    open var historySearchLatLng: RealmList<Double>? = null,//搜索记录LatLng集合
    open var historySearchName: String? = null,//搜索记录标题
    open var historySearchNameDetailName: String? = null,//搜索记录详细地址
    ) : RealmObject() {
        override fun toString(): String {
        // Only the detail name is wrapped in quotes, so a null there prints as 'null', while the
        // other nulls print bare.
        return "GpsAutomaticPlanningHistorySearchBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchLatLng=$historySearchLatLng, historySearchName=$historySearchName, historySearchNameDetailName='$historySearchNameDetailName')"
    }
}
