package contact

/**
 * One world-clock entry as sent to the watch: its slot number, the city name shown and the
 * time-zone offset (as text).
 */
data class DeviceContact(
    var number: Int = 0,
    var name: String? = null,
    var time: String? = null,
)
