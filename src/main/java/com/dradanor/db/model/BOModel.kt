/*
 * Realm-stored record of one blood oxygen reading for the device given by mac, with a readable
 * toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

open class BOModel : RealmObject {
    @PrimaryKey
    var _id: ObjectId = ObjectId()
    var mac: String = ""
    var bloodOxygen: Int = 0 //血氧
    var isHistory: Boolean = false //是否历史数据
    var time: Long = 0 //时间
    var week: Int = 0

    /**
     * Lists every field by hand, so any added field must be added here too.
     */
    override fun toString(): String = "BOModel(" +
            "_id=${_id}, " +
            "mac='${mac}', " +
            "bloodOxygen=${bloodOxygen}, " +
            "isHistory=${isHistory}, "+
            "time=${time}, "+
            "week=${week}"+
            ")"
}
