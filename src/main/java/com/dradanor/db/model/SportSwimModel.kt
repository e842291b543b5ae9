/*
 * Realm-stored record of one swim entry's per-stroke counts, keyed by a BSON object id, with a
 * readable string form.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportSwimModel : RealmObject {
    /**
     * Each new instance generates a fresh BsonObjectId as its default key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = 0
    var time: Long = 0
    var backstrokeCount: Int = 0
    var breaststrokeCount: Int = 0
    var butterflyCount: Int = 0
    var freestyleCount: Int = 0
    var medleyCount: Int = 0

    /**
     * Fields are listed by hand here, so a new field must be added to this string too.
     */
    override fun toString(): String {
        return "SportSwimModel(_id=$_id, index=$index, time=$time, backstrokeCount=$backstrokeCount, " +
            "breaststrokeCount=$breaststrokeCount, butterflyCount=$butterflyCount, " +
            "freestyleCount=$freestyleCount, medleyCount=$medleyCount)"
    }
}
