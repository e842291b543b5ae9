package bleutils

/** Byte helpers of the quote frames sent to the watch. */
object ByteUtils {
    /** The UTF-8 bytes of [text]; null gives no bytes. */
    @JvmStatic
    fun stringToBytes(text: String?): ByteArray = text?.toByteArray(Charsets.UTF_8) ?: ByteArray(0)

    /** Upper-case hex of [data], two digits a byte ("0A1F"). */
    @JvmStatic
    fun bytesToHex(data: ByteArray?): String =
        data?.joinToString("") { String.format("%02X", it.toInt() and 0xFF) } ?: ""
}
