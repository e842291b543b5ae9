package sk

/** Battery state the watch reports: level in percent and whether it is charging. */
data class FcBatteryStatus(val percentage: Int, val charging: Boolean)
