package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * Heart rate of one stretch of a sport session in the older database (index = the sport's id),
 * starting at startTime and lasting consumeTime.
 */
open class SportHrBean(
    var index: Int = -1,
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var value: Int = 0,
) : RealmObject() {

    override fun toString(): String {
        return "SportHrBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, value=$value)"
    }
}
