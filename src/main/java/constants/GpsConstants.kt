package constants

/**
 * Sport kinds grouped by how their GPS track is shown.
 */
object GpsConstants {
    /**
     * Walking and running kinds (walk, run, indoor run, hiking, cross-country run, as the sport
     * records number them): their track points carry a pace (seconds per km) instead of a speed.
     */
    @JvmField
    val GPS_BLE: Set<Int> = setOf(1, 2, 3, 4, 5)
}
