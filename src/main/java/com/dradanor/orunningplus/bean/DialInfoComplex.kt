package com.dradanor.orunningplus.bean

/**
 * The server's answer to the custom-dial GUI query: an error code (0 is success) and the dials,
 * each with its name, firmware file address and size in bytes.
 */
data class DialInfoComplex(
    var errorCode: Int = 0,
    var errorMsg: String? = null,
    var data: List<Item> = emptyList()
) {
    data class Item(
        var name: String = "",
        var binUrl: String = "",
        var binSize: Long = 0
    )
}
