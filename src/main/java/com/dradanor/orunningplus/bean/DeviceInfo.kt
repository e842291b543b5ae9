/*
 * Realm-persisted record of one watch. Every constructor parameter has a default, so Kotlin also
 * emits the no-argument constructor Realm needs when it reads objects back. The class is open
 * because Realm subclasses its model classes.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * A watch in the older database: name, address, type, battery, firmware and the bind and DFU state.
 */
open class DeviceInfo(
    var bleName: String? = "",
    var bleAddress: String = "",
    var deviceType: String? = "",
    var battery: Int? = 0,
    var platformCode: String? = "",
    var version: String? = "",
    var braceletType: String? = "",
    var isBind: Boolean = false,
    var isDFU: Boolean = false,
    var dfuBleAddress: String = "",
    var dfuFilePath: String = "",
    var isHandDisConnect: Boolean = false,
    var syncDate: Date? = null,
    var migrated: Int = 0,
) : RealmObject() {

    /**
     * Builds the log text from the fields in declaration order. The three non-null strings
     * (bleAddress, dfuBleAddress, dfuFilePath) are quoted, so an empty value shows as '' instead
     * of vanishing, while nullable fields print null.
     */
    override fun toString(): String {
        return "DeviceInfo(bleName=$bleName, bleAddress='$bleAddress', deviceType=$deviceType, battery=$battery, platformCode=$platformCode, version=$version, braceletType=$braceletType, isBind=$isBind, isDFU=$isDFU, dfuBleAddress='$dfuBleAddress', dfuFilePath='$dfuFilePath', isHandDisConnect=$isHandDisConnect, syncDate=$syncDate, migrated=$migrated)"
    }
}
