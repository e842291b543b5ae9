/*
 * Realm object holding one sync record: a timestamp, per-category counts, database and JSON
 * versions, backup state, result and error text, and the day-type and enable settings.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class GoogleDirveSynModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var time: Long = 0
    var google_id: String? = ""
    var step_num: Int = 0
    var sleep_num: Int = 0
    var heartRate_num: Int = 0
    var bodyTemp_num: Int = 0
    var bloodPressure_num: Int = 0
    var bloodOxygen_num: Int = 0
    var activity_num: Int = 0
    var db_version: String? = ""
    var json_version: String? = ""
    var backup_state: Int = 0
    var backup_result: Int = 0
    var errorMessage: String? = ""
    var sync_day_type: Int = 0
    var sync_enable: Boolean = false

    /** The names the sync screens and BleService use for sync_day_type and sync_enable. */
    var syncDayType: Int
        get() = sync_day_type
        set(value) { sync_day_type = value }

    var syncEnable: Boolean
        get() = sync_enable
        set(value) { sync_enable = value }

    /**
     * No-argument constructor, which Realm uses to create objects.
     */
    constructor() : super()
}
