package byteutil

/**
 * Byte helpers for the watch frames, which carry numbers least significant byte first.
 */
object ByteUtils {
    /** The 8 bytes of value, least significant first. */
    @JvmStatic
    fun toByteArray(value: Long): ByteArray = ByteArray(8) { i -> (value shr (8 * i)).toByte() }
}
