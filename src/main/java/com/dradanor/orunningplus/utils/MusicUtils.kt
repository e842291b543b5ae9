package com.dradanor.orunningplus.utils

/** The shared music control helper, under the name the device event handlers read it by. */
object MusicUtils {
    @JvmField
    val instanceHolder: Lazy<MusicControlHelper> = MusicControlHelper.instanceLazy
}
