package com.evmero.protocol.util

import android.util.Log
import com.evmero.protocol.model.datas.TimeData

/*
 * Tag-length-value helpers of the evmero contact frames: a field is its tag byte, a one-byte
 * length and the value; numbers are little-endian.
 */

/** The low byte of a 16-bit value. */
fun lowByte(value: Short): Byte = (value.toInt() and 0xFF).toByte()

/** The high byte of a 16-bit value. */
fun highByte(value: Short): Byte = ((value.toInt() shr 8) and 0xFF).toByte()

/** The UTF-8 bytes of text, cut to at most maxBytes without splitting a character. */
fun encodeString(text: String?, maxBytes: Int): ByteArray {
    val bytes = (text ?: "").toByteArray(Charsets.UTF_8)
    if (bytes.size <= maxBytes) return bytes
    var end = maxBytes
    // step back over continuation bytes (10xxxxxx) so the last character stays whole
    while (end > 0 && (bytes[end].toInt() and 0xC0) == 0x80) end--
    return bytes.copyOf(end)
}

/** Logs the bytes in hex. */
fun ByteArray.logBytes() {
    Log.d("TlvCodec", joinToString(" ") { String.format("%02X", it.toInt() and 0xFF) })
}

object DataCodec {
    /** Little-endian unsigned value of up to four bytes. */
    @JvmStatic
    fun toInt(bytes: ByteArray): Int {
        var value = 0
        for (i in bytes.indices.reversed()) {
            value = (value shl 8) or (bytes[i].toInt() and 0xFF)
        }
        return value
    }

    /** An unsigned 16-bit value from its low and high bytes. */
    @JvmStatic
    fun toInt(low: Byte, high: Byte): Int = ((high.toInt() and 0xFF) shl 8) or (low.toInt() and 0xFF)

    /** UTF-8 text, cut at the first zero byte. */
    @JvmStatic
    fun toText(bytes: ByteArray): String {
        val end = bytes.indexOf(0.toByte()).let { if (it < 0) bytes.size else it }
        return String(bytes, 0, end, Charsets.UTF_8)
    }
}

class TlvEncoder private constructor() {
    /** tag, length, value bytes. */
    fun encode(value: ByteArray, tag: Byte): List<Byte> {
        val out = ArrayList<Byte>(value.size + 2)
        out.add(tag)
        out.add((value.size and 0xFF).toByte())
        value.forEach { out.add(it) }
        return out
    }

    /** A number as tag, length 2 and its two bytes, low first. */
    fun encode(value: Int, tag: Byte): List<Byte> =
        encode(byteArrayOf((value and 0xFF).toByte(), ((value shr 8) and 0xFF).toByte()), tag)

    /**
     * The field encoders of the weather frame (WeatherPacketEncoder): tag, one length byte, value.
     * Numbers are low byte first, a year is its offset from 2000 and a temperature is a sign byte
     * (1 above zero) then its magnitude, as in the one-packet weather frame of WeatherSettingWriter.
     */
    open class Encoder {
        private fun field(tag: Byte, vararg value: Byte): List<Byte> = TlvEncoder.encoder.encode(value, tag)

        /** A small number in one byte. */
        fun encode(value: Int, tag: Byte): List<Byte> = field(tag, value.toByte())

        /** A number in two bytes. */
        fun encodeWide(value: Int, tag: Byte): List<Byte> = TlvEncoder.encoder.encode(value, tag)

        /** UTF-8 text, at most 255 bytes. */
        fun encode(text: String?, tag: Byte): List<Byte> = TlvEncoder.encoder.encode(encodeString(text, 0xFF), tag)

        /** A level written "low-high" (or one number for both) as its two bytes. */
        fun encodeWide(level: String, tag: Byte): List<Byte> {
            val parts = level.split("-").map { it.trim().toInt() }
            return field(tag, parts.first().toByte(), parts.last().toByte())
        }

        /** The date: year - 2000, month, day. */
        fun encode(time: TimeData, tag: Byte): List<Byte> =
            field(tag, (time.year - 2000).toByte(), time.month.toByte(), time.day.toByte())

        /** The date and clock: year - 2000, month, day, hour, minute. */
        fun encodeWide(time: TimeData, tag: Byte): List<Byte> = field(
            tag, (time.year - 2000).toByte(), time.month.toByte(), time.day.toByte(),
            time.hour.toByte(), time.minute.toByte()
        )

        /** One temperature: sign byte, magnitude. */
        fun encodeTemperature(value: Int, tag: Byte): List<Byte> = field(tag, *temperature(value))

        /** The highest and the lowest temperature, each as sign byte and magnitude. */
        fun encode(max: Int, min: Int, tag: Byte): List<Byte> = field(tag, *temperature(max), *temperature(min))

        private fun temperature(value: Int): ByteArray =
            byteArrayOf((if (value > 0) 1 else 0).toByte(), Math.abs(value).toByte())
    }

    companion object : Encoder() {
        @JvmStatic
        val encoder: TlvEncoder = TlvEncoder()
    }
}
