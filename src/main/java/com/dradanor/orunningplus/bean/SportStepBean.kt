/*
 * Realm record for one step segment; index defaults to -1, and every field has a default so Realm
 * can create it with no arguments.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class SportStepBean(
    var index: Int = -1,
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var step: Int = 0,
    var distance: Int = 0,
) : RealmObject() {

    override fun toString(): String {
        return "SportStepBean(index=$index, startTime=$startTime, consumeTime=$consumeTime, step=$step, distance=$distance)"
    }

}
