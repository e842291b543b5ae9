package app.sync

import java.util.zip.CRC32
import kotlin.math.PI
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The checksums of the files sent to the watch (CRC32, low byte first) and the coordinate
 * conversions between WGS-84 (GPS, the watch's tracks) and GCJ-02 (the map shown in mainland
 * China). Points outside China pass through unchanged.
 */
object Checksum {

    /** A converted point; lat/lng name the same values as latitude/longitude. */
    data class GeoPoint(val latitude: Double, val longitude: Double) {
        val lat: Double get() = latitude
        val lng: Double get() = longitude
    }

    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    /** CRC32 of [data] as four bytes, low byte first. */
    @JvmStatic
    fun crc32(data: ByteArray): ByteArray {
        val crc = CRC32()
        crc.update(data)
        val value = crc.value
        return byteArrayOf(
            (value and 0xff).toByte(),
            (value shr 8 and 0xff).toByte(),
            (value shr 16 and 0xff).toByte(),
            (value shr 24 and 0xff).toByte()
        )
    }

    /** The checksum of a packet body (AGPS files): the same CRC32, low byte first. */
    @JvmStatic
    fun compute(data: ByteArray): ByteArray = crc32(data)

    @JvmStatic
    fun isOutOfChina(latitude: Double, longitude: Double): Boolean =
        longitude < 72.004 || longitude > 137.8347 || latitude < 0.8293 || latitude > 55.8271

    @JvmStatic
    fun isOutsideRange(latitude: Double, longitude: Double): Boolean = isOutOfChina(latitude, longitude)

    /** WGS-84 to GCJ-02; a point outside China is returned as it is. */
    @JvmStatic
    fun transform(latitude: Double, longitude: Double): GeoPoint {
        if (isOutOfChina(latitude, longitude)) return GeoPoint(latitude, longitude)
        val (dLat, dLon) = offset(latitude, longitude)
        return GeoPoint(latitude + dLat, longitude + dLon)
    }

    @JvmStatic
    fun convert(latitude: Double, longitude: Double): GeoPoint = transform(latitude, longitude)

    /** GCJ-02 back to WGS-84 (one step of the inverse); a point outside China is returned as it is. */
    @JvmStatic
    fun toGps84(latitude: Double, longitude: Double): GeoPoint {
        if (isOutOfChina(latitude, longitude)) return GeoPoint(latitude, longitude)
        val (dLat, dLon) = offset(latitude, longitude)
        return GeoPoint(latitude - dLat, longitude - dLon)
    }

    @JvmStatic
    fun convertPoint(latitude: Double, longitude: Double): GeoPoint = toGps84(latitude, longitude)

    private fun offset(latitude: Double, longitude: Double): Pair<Double, Double> {
        var dLat = transformLat(longitude - 105.0, latitude - 35.0)
        var dLon = transformLon(longitude - 105.0, latitude - 35.0)
        val radLat = latitude / 180.0 * PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        dLat = (dLat * 180.0) / ((A * (1 - EE)) / (magic * sqrtMagic) * PI)
        dLon = (dLon * 180.0) / (A / sqrtMagic * cos(radLat) * PI)
        return dLat to dLon
    }

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * PI) + 40.0 * sin(y / 3.0 * PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * PI) + 320 * sin(y * PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLon(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * PI) + 20.0 * sin(2.0 * x * PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * PI) + 40.0 * sin(x / 3.0 * PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * PI) + 300.0 * sin(x / 30.0 * PI)) * 2.0 / 3.0
        return ret
    }
}
