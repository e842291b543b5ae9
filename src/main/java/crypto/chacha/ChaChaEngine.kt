/*
 * Encrypts or decrypts a buffer by XORing it with 64-byte keystream blocks, one per counter value
 * from the stored counter upward. process checks the nonce against the subclass's nonceLength.
 * keyStream then has the subclass's mixBlock build words from the block index and
 * ChaChaCore.initState(nonce). It runs ChaChaCore.doubleRound on a copy, adds the copy back word
 * by word and writes sixteen words little-endian into a 64-byte buffer.
 */
package crypto.chacha

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.GeneralSecurityException
import java.security.InvalidKeyException
import chacha.ChaChaCore
import com.google.crypto.tink.subtle.Bytes

abstract class ChaChaEngine {
    var counter = 0

    // Holds the key words (int[]) or a plain byte buffer, depending on the constructor used
    var state: Any = ByteArray(0)

    @Throws(InvalidKeyException::class)
    constructor(key: ByteArray, counter: Int) {
        if (key.size != 32) {
            throw InvalidKeyException("The key length in bytes must be 32.")
        }
        state = ChaChaCore.initState(key)
        this.counter = counter
    }

    constructor(counter: Int, nonce: ByteArray?) {
        state = ByteArray(counter)
        this.counter = counter
        if (nonce != null && nonce.size == counter) {
            state = nonce
        }
    }

    @Throws(GeneralSecurityException::class)
    fun process(nonce: ByteArray, dst: ByteBuffer, src: ByteBuffer) {
        if (nonce.size != nonceLength()) {
            throw GeneralSecurityException("The nonce length (in bytes) must be " + this.nonceLength())
        }
        val remaining: Int = src.remaining()
        val fullBlocks: Int = remaining / 64
        val counter: Int = this.counter
        var currentBlock = 0
        // The loop runs fullBlocks + 1 times and the last pass XORs remaining % 64 bytes: 130
        // bytes give two full blocks and a 2-byte tail, while 128 bytes give a zero-length last
        // pass.
        while (currentBlock <= fullBlocks) {
            val keyStream = keyStream(currentBlock + counter, nonce)
            if (currentBlock == fullBlocks) {
                Bytes.xor(dst, src, keyStream, remaining % 64)
            } else {
                Bytes.xor(dst, src, keyStream, 64)
            }
            ++currentBlock
        }
    }

    fun seekCounter(value: Int, add: Boolean) {
        // The cast succeeds only when state holds a ByteArray, as the second constructor always
        // leaves it.
        com.dradanor.orunningplus.manager.AppHelpers.setBit(state as ByteArray, counter - 1, value, add)
    }

    fun keyStream(index: Int, nonce: ByteArray): ByteBuffer {
        val block = mixBlock(index, ChaChaCore.initState(nonce))
        val outInt = intArrayOf(*block)
        ChaChaCore.doubleRound(outInt)
        var i = 0
        while (true) {
            if (i >= block.size) break
            block[i] = block[i] + outInt[i]
            ++i
        }
        val bb = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN)
        bb.asIntBuffer().put(block, 0, 16)
        return bb
    }

    abstract fun nonceLength(): Int

    abstract fun mixBlock(blocks: Int, counter: IntArray): IntArray
}
