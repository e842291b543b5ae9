package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * The on-screen texts of the pushable sports in one language, as JSON.
 */
open class SportPushOSDModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var lang: String = ""
    var osdJson: String = ""

    override fun toString(): String = "SportPushOSDModel(_id=$_id, lang='$lang', osdJson='$osdJson')"
}
