/*
 * A Realm-stored calendar date, kept as separate year, month and day integers under a generated
 * object id.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject

import io.realm.kotlin.types.annotations.PrimaryKey

import org.mongodb.kbson.BsonObjectId

class BreastHistoryTimeModel : RealmObject {

    /**
     * Each new instance generates its own ObjectId, so unsaved objects never share a primary key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    //记录的年
    var year: Int = 0
    //记录的月
    var month: Int = 0
    //记录的日
    var day: Int = 0

    /**
     * Prints the id with the three date fields for logging.
     */
    override fun toString(): String {
        return "BreastHistoryTimeModel(_id=$_id," +
                                 " year=$year," +
                                 " month=$month," +
                                 " day=$day)"
    }

}
