package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A watch the app knows: its name, type, address, battery, firmware, bind state and DFU state.
 */
class DeviceInfoModel : RealmObject {
    /** A new, unmanaged object gets a fresh ObjectId. */
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()

    var bleName: String = ""
    var deviceType: String = ""
    var bleAddress: String = ""
    var battery: Int = 0
    var platformCode: String = ""
    var version: String = ""
    var braceletType: String = ""
    var isBind: Boolean = false
    var isDFU: Boolean = false
    var dfuMac: String = ""
    var dfuFilePath: String = ""
    /** True until the user connects; set when the user disconnected by hand. */
    var isHandDisConnect: Boolean = true
    var syncDate: Long = 0L

    /** The device list's name for [syncDate]. */
    var connectTime: Long
        get() = syncDate
        set(value) { syncDate = value }
    /** The device's MAC address, as the evmero manager names it. */
    val mac: String get() = bleAddress
    var isRing: Boolean = false
    /** The picture of the bound device (its product image address). */
    var imageUrl: String = ""

    override fun toString(): String =
            "DeviceInfoModel(_id=$_id, bleName='$bleName', deviceType='$deviceType', bleAddress='$bleAddress', battery=$battery, platformCode='$platformCode', version='$version', braceletType='$braceletType', isBind=$isBind, isDFU=$isDFU, dfuMac='$dfuMac', dfuFilePath='$dfuFilePath', isHandDisConnect=$isHandDisConnect, syncDate=$syncDate, isRing=$isRing)"
}
