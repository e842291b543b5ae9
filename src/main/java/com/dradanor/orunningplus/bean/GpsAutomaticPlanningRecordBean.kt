/*
 * Holds one saved favourite place in Realm: an index, a date and bleMac tag the entry, while the
 * title, the detailed address and the coordinates (a Double list) describe the place. Open members
 * and all-default parameters meet Realm's model requirements.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import io.realm.RealmList

import java.util.Date

/**收藏夹记录
 */
open class GpsAutomaticPlanningRecordBean(
    open var gpsIndex: Int = 0,
    open var date: Date? = null,
    open var bleMac: String? = null,
    open var collectionRecordName: String? = null,//收藏标题
    open var collectionRecordDetailName: String? = null,//收藏详细地址
    open var collectionRecordLatLng: RealmList<Double>? = null,//收藏LatLng集合
) : RealmObject() {
    override fun toString(): String {
        // Unlike the other fields, the name and the detail name are quoted, so an empty title
        // shows as '' and a null one shows as 'null'.
        return "GpsAutomaticPlanningRecordBean(gpsIndex=$gpsIndex, date=$date, bleMac=$bleMac, collectionRecordName='$collectionRecordName', collectionRecordDetailName='$collectionRecordDetailName', collectionRecordLatLng=$collectionRecordLatLng)"
    }
}
