package com.dradanor.orunningplus.manager

/**
 * The IC watch's display settings as the device reports them ("device_display_cof") and as
 * DeviceDisplayActivity sends them back: brightness, the index of the screen-on duration in
 * [durationList], the two switches ([enabled] for the time window, [mode]) and the window's start
 * and end in minutes since midnight.
 */
class DisplayConfig(
    @JvmField var brightness: Int = 0,
    @JvmField var durationIndex: Int = 0,
    @JvmField var enabled: Int = 0,
    @JvmField var mode: Int = 0,
    @JvmField var startMinutes: Int = 0,
    @JvmField var endMinutes: Int = 0,
    @JvmField var durationList: List<Int> = emptyList()
) {
    /** The first switch of the screen: the same flag as [enabled]. */
    var firstSwitch: Int
        get() = enabled
        set(value) {
            enabled = value
        }

    /** The second switch of the screen: the same flag as [mode]. */
    var secondSwitch: Int
        get() = mode
        set(value) {
            mode = value
        }

    override fun toString(): String =
        "DisplayConfig(brightness=$brightness, durationIndex=$durationIndex, enabled=$enabled, mode=$mode, " +
            "startMinutes=$startMinutes, endMinutes=$endMinutes, durationList=$durationList)"
}
