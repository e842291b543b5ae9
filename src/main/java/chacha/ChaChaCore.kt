package chacha

/**
 * The ChaCha20 block core used by crypto.chacha.ChaChaEngine: key and nonce bytes read as
 * little-endian words, and the 20 rounds (10 column + diagonal double rounds) applied in place.
 */
object ChaChaCore {

    /** [bytes] as little-endian 32-bit words (a 32-byte key gives 8 words, a 12-byte nonce 3). */
    @JvmStatic
    fun initState(bytes: ByteArray): IntArray {
        val out = IntArray(bytes.size / 4)
        for (i in out.indices) {
            out[i] = (bytes[i * 4].toInt() and 0xff) or
                ((bytes[i * 4 + 1].toInt() and 0xff) shl 8) or
                ((bytes[i * 4 + 2].toInt() and 0xff) shl 16) or
                ((bytes[i * 4 + 3].toInt() and 0xff) shl 24)
        }
        return out
    }

    /** The 20 ChaCha rounds over the 16-word [state], in place. */
    @JvmStatic
    fun doubleRound(state: IntArray) {
        for (i in 0 until 10) {
            quarterRound(state, 0, 4, 8, 12)
            quarterRound(state, 1, 5, 9, 13)
            quarterRound(state, 2, 6, 10, 14)
            quarterRound(state, 3, 7, 11, 15)
            quarterRound(state, 0, 5, 10, 15)
            quarterRound(state, 1, 6, 11, 12)
            quarterRound(state, 2, 7, 8, 13)
            quarterRound(state, 3, 4, 9, 14)
        }
    }

    @JvmStatic
    fun quarterRound(x: IntArray, a: Int, b: Int, c: Int, d: Int) {
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 16)
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 12)
        x[a] += x[b]; x[d] = Integer.rotateLeft(x[d] xor x[a], 8)
        x[c] += x[d]; x[b] = Integer.rotateLeft(x[b] xor x[c], 7)
    }
}
