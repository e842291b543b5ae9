/*
 * Holds one searched company place in Realm: an index, date and bleMac tag the entry, with the
 * title, detailed address and coordinates stored as a Double list. The class and its properties
 * stay open because Realm subclasses model classes with generated proxies.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList

import java.util.Date

/**公司历史
 */
open class GpsAutomaticPlanningHistorySearchCompanyBean(
    open var gpsIndex: Int = 0,
    open var date: Date? = null,
    open var bleMac: String? = null,
    open var historySearchCompanyLatLng: RealmList<Double>? = null,//搜索公司LatLng集合
    open var historySearchCompanyName: String? = null,//搜索公司标题
    open var historySearchCompanyDetailName: String? = null,//搜索公司详细地址
) : RealmObject() {
    override fun toString(): String {
        // No value here is quoted, so a null field and a field holding the text null print the
        // same.
        return "GpsAutomaticPlanningHistorySearchCompanyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchCompanyLatLng=$historySearchCompanyLatLng, historySearchCompanyName=$historySearchCompanyName, historySearchCompanyDetailName=$historySearchCompanyDetailName)"
    }
}
