package battery

/**
 * The watch's battery report: [percentage] charge left, [count] the watch's raw battery level
 * count; [battery] is the percentage as the device record stores it.
 */
class BatteryStatus(
    val percentage: Int,
    val count: Int = 0
) {
    val battery: Int
        get() = percentage

    override fun toString(): String = "BatteryStatus(percentage=$percentage, count=$count)"
}
