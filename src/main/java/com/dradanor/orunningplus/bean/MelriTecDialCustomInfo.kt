package com.dradanor.orunningplus.bean

/**
 * The server's answer to the custom-dial query: an error code (0 is success) and the dial styles
 * the watch's screen can take, each with its firmware file's address and size.
 */
data class MelriTecDialCustomInfo(
    var errorCode: Int = 0,
    var errorMsg: String? = null,
    var data: List<Data> = emptyList()
) {
    data class Data(
        var styleName: String = "",
        var binUrl: String = "",
        var binSize: Int = 0
    )
}
