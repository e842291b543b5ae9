package util

/** Byte-array helpers of the device settings code. */
object ByteArrayHelper {
    /** A copy of [bytes], or null when there are none. */
    @JvmStatic
    fun copy(bytes: ByteArray?): ByteArray? = bytes?.copyOf()
}
