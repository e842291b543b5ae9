package model

/** One coordinate of a marked point that the watch sends with a track file (degrees; null when unread). */
class GeoPoint {
    var lat: Double? = null
    var lon: Double? = null

    override fun toString(): String = "GeoPoint(lat=$lat, lon=$lon)"
}
