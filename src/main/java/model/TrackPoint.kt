package model

/** One coordinate of a track line that the watch sends with a track file (degrees; null when unread). */
class TrackPoint {
    var lat: Double? = null
    var lon: Double? = null

    override fun toString(): String = "TrackPoint(lat=$lat, lon=$lon)"
}
