package tools

/**
 * Hex text of byte arrays for the protocol logs.
 */
object HexUtil {
    /** Two upper-case hex digits per byte, no separator: [0x1A, 0x02] gives "1A02". */
    @JvmStatic
    fun bytesToHex(bytes: ByteArray?): String = bytes?.joinToString("") { "%02X".format(it.toInt() and 0xff) } ?: ""

    /** The same, with a space between the bytes: "1A 02". */
    @JvmStatic
    fun toHex(bytes: ByteArray?): String = bytes?.joinToString(" ") { "%02X".format(it.toInt() and 0xff) } ?: ""

    /** The bytes as text, each byte one character (for frames that carry ASCII). */
    @JvmStatic
    fun bytesToString(bytes: ByteArray?): String = bytes?.joinToString("") { (it.toInt() and 0xff).toChar().toString() } ?: ""
}
