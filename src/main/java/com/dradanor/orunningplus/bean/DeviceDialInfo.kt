package com.dradanor.orunningplus.bean

/**
 * The size of a watch's custom dial in pixels ([width] x [high]) and of its preview on the phone
 * (previewWidth x previewHigh).
 */
class DeviceDialInfo(var width: Int, var high: Int) {
    var previewWidth: Int = 0
    var previewHigh: Int = 0

    override fun toString(): String = "DeviceDialInfo(width=$width, high=$high, previewWidth=$previewWidth, previewHigh=$previewHigh)"
}
