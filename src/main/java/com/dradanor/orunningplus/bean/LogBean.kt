/*
 * Holds one change-log entry as a Realm record: the user, a numeric time, the event type, the
 * value before and after, and a note.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

open class LogBean(
    var userName: String? = "",
    var date: Long = 0,
    var eventType: String? = "",
    var oldValue: String? = "",
    var newValue: String? = "",
    var desc: String? = ""
) : RealmObject() {

    override fun toString(): String {
        return "LogBean(userName=$userName, date=$date, eventType=$eventType, oldValue=$oldValue, newValue=$newValue, desc=$desc)"
    }
}
