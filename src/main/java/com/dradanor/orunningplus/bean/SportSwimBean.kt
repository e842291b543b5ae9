/*
 * Realm record with one stroke count for each of backstroke, breaststroke, butterfly, freestyle
 * and medley, tied to an index and a time.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

/**
 * It is open and every field has a default because Realm needs to subclass it and build it with no
 * arguments.
 */
open class SportSwimBean(
    var index: Int = 0,
    var time: Long = 0L,
    var backstrokeCount: Int = 0,
    var breaststrokeCount: Int = 0,
    var butterflyCount: Int = 0,
    var freestyleCount: Int = 0,
    var medleyCount: Int = 0
) : RealmObject() {


    override fun toString(): String {
        return "SportSwimBean(index=$index, time=$time, backstrokeCount=$backstrokeCount, breaststrokeCount=$breaststrokeCount, butterflyCount=$butterflyCount, freestyleCount=$freestyleCount, medleyCount=$medleyCount)"
    }


}
