/*
 * Holds one searched home place in Realm, tagged by an index, a date and bleMac, with a title, a
 * detailed address and coordinates kept as a list of Double values. All constructor parameters
 * default, so Realm can build empty instances.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList

import java.util.Date

/**搜索家历史
 */
open class GpsAutomaticPlanningHistorySearchFamilyBean(
    open var gpsIndex: Int = 0,
    open var date: Date? = null,
    open var bleMac: String? = null,
    open var historySearchFamilyLatLng: RealmList<Double>? = null,//搜索家LatLng集合
    open var historySearchFamilyName: String? = null,//搜索家标题
    open var historySearchFamilyDetailName: String? = null,//搜索家详细地址
) : RealmObject() {
    override fun toString(): String {
        // Every field prints unquoted, so a null name and the string null cannot be told apart in
        // this output.
        return "GpsAutomaticPlanningHistorySearchFamilyBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, historySearchFamilyLatLng=$historySearchFamilyLatLng, historySearchFamilyName=$historySearchFamilyName, historySearchFamilyDetailName=$historySearchFamilyDetailName)"
    }
}
