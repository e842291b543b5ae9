/*
 * A Realm-persisted record that stores a mac string and an optional userId with a dial's id,
 * preview image string and type.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

class ZdDialEntityModel : RealmObject {

    /**
     * Each new instance generates a fresh ObjectId as its primary key, unless one is assigned
     * before saving.
     */
    @PrimaryKey
    var _id = BsonObjectId()

    var mac : String = ""

    var userId: String? = ""

    var dialId = 0L

    var dialPreViewImg: String? = ""

    var dialType = 0

    override fun toString(): String =
        "ZdDialEntityModel(_id=$_id, mac='$mac', userId=$userId, dialId=$dialId, dialPreViewImg=$dialPreViewImg, dialType=$dialType)"
}
