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
    var lastRequestDate: Long = 0
    var lang: String = ""

    /** The device list's names for the fields above (no fields of their own). */
    var deviceName: String
        get() = bleName
        set(value) { bleName = value }

    var macAddress: String
        get() = bleAddress
        set(value) { bleAddress = value }

    var iconUrl: String
        get() = smartIcon
        set(value) { smartIcon = value }

    /** The watch the app is bound to now (the one it keeps connected). */
    var isConnected: Boolean
        get() = isCurrentDevice
        set(value) { isCurrentDevice = value }

    /** When the watch last synced, the list's order (newest first). */
    var connectTime: Long
        get() = syncDate
        set(value) { syncDate = value }

    override fun toString(): String =
        "DeviceInfoManageModel(_id=$_id, bleName='$bleName', bleAddress='$bleAddress', deviceType='$deviceType', smartIcon='$smartIcon', isCurrentDevice=$isCurrentDevice, isRing=$isRing, syncDate=$syncDate, requestDate=$requestDate, lang='$lang')"
}
