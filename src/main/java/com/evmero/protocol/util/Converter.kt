package com.evmero.protocol.util

/** ECG sample conversion: the watch sends 24-bit two's-complement ADC values. */
class Converter {
    companion object {
        /** The 24-bit value as a signed int (0x800000 and above are negative). */
        fun convert(value: Int): Int {
            val v = value and 0xFFFFFF
            return if (v and 0x800000 != 0) v - 0x1000000 else v
        }
    }
}
