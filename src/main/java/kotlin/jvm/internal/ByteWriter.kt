package kotlin.jvm.internal

/**
 * Writes the low `4` bytes of value into bytes at offset, least significant byte first when
 * littleEndian is set, otherwise most significant first.
 */
fun writeInt(bytes: ByteArray, value: Int, offset: Int, littleEndian: Boolean) {
    for (i in 0 until 4) {
        val shift = if (littleEndian) 8 * i else 8 * (3 - i)
        bytes[offset + i] = (value shr shift).toByte()
    }
}
