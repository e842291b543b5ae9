package com.dradanor.orunningplus.manager

/** The state of the sport running on the phone that the watch side reads. */
class SportStateManager {
    /** The running sport's type as the watch numbers it (GpsSportActivity maps the app's type to it). */
    var sportTypeDisplayed: Int = 1

    companion object {
        @JvmStatic
        val instance: SportStateManager by lazy { SportStateManager() }
    }
}
