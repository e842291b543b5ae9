/*
 * A Realm record of one menstrual history entry, holding four id strings, a date and a type
 * string, all nullable.
 */
package com.dradanor.orunningplus.function.womensHealth.history

import io.realm.RealmObject
import java.util.Date

open class MenstruationHistoryBean : RealmObject {
    var id: String? = ""
    var blueId: String? = ""
    var macString: String? = ""
    var userId: String? = ""
    var date: Date? = null
    var menstrualType: String? = ""
    /**
     * Realm needs a no-argument constructor to create objects; this one sets every string to empty
     * text and the date to null.
     */
    constructor() : this("", "", "", "", null, "")
    constructor(
        id: String?,
        blueId: String?,
        macString: String?,
        userId: String?,
        date: Date?,
        menstrualType: String?
    ) {
        this.id = id
        this.blueId = blueId
        this.macString = macString
        this.userId = userId
        this.date = date
        this.menstrualType = menstrualType
    }

    override fun toString(): String {
        // Every field is included, and nulls print as "null".
        return "MenstruationHistoryBean(id=$id, blueId=$blueId, macString=$macString, userId=$userId, date=$date, menstrualType=$menstrualType)"
    }

}
