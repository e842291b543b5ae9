package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A sport type that can be pushed to the watch: its UI type, icon and the binary to send.
 */
open class SportPushModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var id: Int = 0
    var sportUiType: Int = 0
    var iconUrl: String = ""
    var binUrl: String = ""
    var openSwitch: Boolean = false
    var isZdSport: Boolean = false
    /** The sport's name as the file server gives it (zd files). */
    var label: String = ""

    override fun toString(): String =
        "SportPushModel(_id=$_id, id=$id, sportUiType=$sportUiType, iconUrl='$iconUrl', binUrl='$binUrl', openSwitch=$openSwitch, isZdSport=$isZdSport)"
}
