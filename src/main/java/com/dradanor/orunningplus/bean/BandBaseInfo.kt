package com.dradanor.orunningplus.bean

/**
 * The band's base information as the watch answers it (parsed from its JSON result): a platform
 * code and a data block with the battery level and the firmware version, both as text.
 */
data class BandBaseInfo(
    var code: Int = 0,
    var data: Data? = null,
) {
    data class Data(
        var deviceBatteryValue: String? = null,
        var deviceVersion: String? = null,
    )
}
