/*
 * Realm-stored record of one watch face sync request: device address, request JSON, record time, a
 * digest of that JSON and a migration marker.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * 表盘同步请求的记录
 */
open class FixWatchfaceRequestRecord(
    var mac: String? = "",
    var jsonStr: String? = "",
    /**
     * 记录时间
     */
    var time: Long = 0L,
    /**
     * 对应json的摘要
     */
    var digest: String? = "",

    /**
     * 迁移标记
     */
    var migrated: Int = 0
) : RealmObject() {

    override fun toString(): String {
        return "FixWatchfaceRequestRecord(mac=$mac, jsonStr=$jsonStr, time=$time, digest=$digest, migrated=$migrated)"
    }


}
