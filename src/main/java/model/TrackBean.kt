package model

/**
 * The line of a track file from the watch: its bounding box, the number of points it announces and
 * the points read. The import reads the count as trackCount and the points as trackList.
 */
class TrackBean {
    var minLon: Double? = null
    var minLat: Double? = null
    var maxLon: Double? = null
    var maxLat: Double? = null
    var pointNum: Int = 0
    var point: List<TrackPoint> = ArrayList()

    val trackCount: Int
        get() = pointNum

    val trackList: List<TrackPoint>
        get() = point

    override fun toString(): String =
        "TrackBean(minLon=$minLon, minLat=$minLat, maxLon=$maxLon, maxLat=$maxLat, pointNum=$pointNum, point=$point)"
}
