package model

/**
 * A marked point of a track file from the watch: its distance along the track, border colour, title
 * (and the title's length in bytes) and its coordinates. The import reads the distance as
 * totalDistance, the title as pointName and the coordinates as pointList.
 */
class PointBean {
    var pointDistance: Int = 0
    var pcolor: Int = 0
    var ptitle: String = ""
    var length: Int = 0
    var gps: List<GeoPoint> = ArrayList()

    val totalDistance: Int
        get() = pointDistance

    val pointName: String
        get() = ptitle

    val pointList: List<GeoPoint>
        get() = gps

    /** How many coordinates the point carries. */
    val pointCount: Int
        get() = gps.size

    override fun toString(): String =
        "PointBean(pointDistance=$pointDistance, pcolor=$pcolor, ptitle=$ptitle, length=$length, gps=$gps)"
}
