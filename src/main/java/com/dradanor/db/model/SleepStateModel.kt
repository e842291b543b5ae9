/*
 * Realm-persisted sleep-state record, keyed by a generated object id, with a readable toString.
 */
package com.dradanor.db.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

open class SleepStateModel : RealmObject {
    
    /**
     * Each new instance starts with a fresh BsonObjectId, so records created without setting _id
     * get distinct primary keys.
     */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    
    var mac: String = ""
    var time: Long = 0L
    var preSleepState: RealmList<Int> = realmListOf()
    /**
     * A new record holds -1 here until a mood is assigned.
     */
    var mood: Int = -1
    var unSelectedIconRes: Int = 0
    var selectedIconRes: Int = 0
    var preSleepStateString: String = ""
    
    /**
     * Reads every property into a local first, then appends them in declaration order; string
     * fields are wrapped in single quotes and the list is rendered by its own toString.
     */
    override fun toString(): String {
        val objectIdValue = _id
        val macValue = mac
        val timeValue = time
        val preSleepStateValue = preSleepState
        val moodValue = mood
        val unSelectedValue = unSelectedIconRes
        val selectedValue = selectedIconRes
        val preSleepStringValue = preSleepStateString
        val builder = StringBuilder("SleepStateModel(_id=").append(objectIdValue).append(", mac='").append(macValue).append("', time=")
        builder.append(timeValue)
        builder.append(", preSleepState=")
        builder.append(preSleepStateValue)
        builder.append(", mood=").append(moodValue).append(", unSelectedIconRes=").append(unSelectedValue)
        return builder.append(", selectedIconRes=").append(selectedValue).append(", preSleepStateString='").append(preSleepStringValue).append("')").toString()
    }
}
