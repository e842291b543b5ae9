package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Where the sport push files are served: the base URL and the paths of icons, texts and binaries.
 */
open class SportPushUrlModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var baseUrl: String = ""
    var iconUrl: String = ""
    var osdUrl: String = ""
    var binUrl: String = ""

    override fun toString(): String =
        "SportPushUrlModel(_id=$_id, baseUrl='$baseUrl', iconUrl='$iconUrl', osdUrl='$osdUrl', binUrl='$binUrl')"
}
