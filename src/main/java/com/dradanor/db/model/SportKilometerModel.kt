/*
 * Defines a Realm object holding one indexed record with a time, coordinates, a step count and a
 * session link, plus a readable summary.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class SportKilometerModel : RealmObject {
    /**
     * Each new instance gets a fresh BsonObjectId as its key.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    /**
     * Stays -1 until a caller sets it.
     */
    var index: Int = -1
    var time: Long = 0
    var lon: Long = 0
    var lat: Long = 0
    var kmOfSteps: Int = 0
    /** The id of the SportModel the mark belongs to, its pace and the altitude there. */
    var sportId: Int = 0
    var pace: Int = 0
    var altitude: Int = 0

    /**
     * The summary leaves out sportId, pace and altitude.
     */
    override fun toString(): String {
        val idProperty = _id
        val indexProperty = index
        val timeProperty = time
        val lonProperty = lon
        val latProperty = lat
        val kmOfStepsProperty = kmOfSteps
        return "SportKilometerModel(_id=$idProperty, index=$indexProperty, time=$timeProperty, lon=$lonProperty, lat=$latProperty, kmOfSteps=$kmOfStepsProperty)"
    }
}
