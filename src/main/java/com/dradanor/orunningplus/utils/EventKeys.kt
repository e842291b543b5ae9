package com.dradanor.orunningplus.utils

/**
 * Keys of the event-bus messages that several screens and controllers share.
 */
object EventKeys {
    /** The camera screen: data "START_CAMERA", "TAKE_PHOTO" or "END_CAMERA". */
    const val CAMERA = "CAMERA"
}
