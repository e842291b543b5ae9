/*
 * Holds one GPS track point as a Realm object; every constructor parameter has a default, which
 * gives the class the no-argument constructor Realm needs.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

open class GpsBean(
    /*** GPS轨迹点索引 , 用于标识轨迹的顺序*/
    var gpsIndex:Int? = null,
    /*** GPS采集时的系统时间 */
    var date:Date? = null,
    /*** 经度*/
    var lon:Double? = null,
    /*** 纬度*/
    var lat:Double? = null,
    /*** 高度*/
    var height:Int? = null,
    /*** 移动距离*/
    var distance:Int? = null,
    /*** 配速*/
    var pace:Int? = null,
    var migrated: Int = 0, //0 表示没上传,1 表示已经上传
    /*** 间隔时间  （本地数据使用） */
    var timeDifference:Int = -1,
   ): RealmObject(){

    /**
     * Prints all nine constructor fields in declaration order, so one call logs a whole point.
     */
    override fun toString(): String {
        return "GpsBean(gpsIndex=$gpsIndex, date=$date, lon=$lon, lat=$lat, height=$height, distance=$distance, pace=$pace, migrated=$migrated, timeDifference=$timeDifference)"
    }
}
