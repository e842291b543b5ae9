package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A watch in the "my devices" list: address, name, type, icon, whether it is the current one and
 * when it was last synced (seconds).
 */
open class DeviceInfoManageModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var bleName: String = ""
    var bleAddress: String = ""
    var deviceType: String = ""
    var smartIcon: String = ""
    var isCurrentDevice: Boolean = false
    var isRing: Boolean = false
    var syncDate: Long = 0
    var requestDate: Long = 0
    var lang: String = ""

    override fun toString(): String =
        "DeviceInfoManageModel(_id=$_id, bleName='$bleName', bleAddress='$bleAddress', deviceType='$deviceType', smartIcon='$smartIcon', isCurrentDevice=$isCurrentDevice, isRing=$isRing, syncDate=$syncDate, requestDate=$requestDate, lang='$lang')"
}
