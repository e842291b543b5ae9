/*
 * Handles a downloaded Drive file given as a name and optional bytes. When bytes exist and a
 * cipher key can be made, it decrypts them with AES-CBC, deriving both the key and the IV from
 * that key, and resumes the waiting coroutine with the UTF-8 text. Otherwise it reports state 2
 * and resumes the coroutine with an exception, so each call resumes it exactly once.
 */
package com.dradanor.orunningplus.function.googleDrive

import androidx.core.util.Pair
import logging.Logger2 as LogUtil
import crypto.AesKeyFactory
import javax.crypto.Cipher
import kotlin.coroutines.Continuation

class DecryptDriveFileBlock(private val driveSync: GoogleDriveSync,
                            private val continuation: Continuation<String>) : Function1<Pair<String, ByteArray?>, Any?> {
    override fun invoke(o: Pair<String, ByteArray?>): Any? {
        val first = o.first

        o.second?.also { second ->
            val s = driveSync.makeCipherKey()
            LogUtil.debug(
                "syncDriverToData: toMakeKey = $s"
            )
            // An empty key skips decryption and falls through to the failure path below.
            if (s.isNotEmpty()) {
                LogUtil.debug("syncDriverToData: 文件名 $first")
                val key = driveSync.makeCipherKey()
                // decrypt the downloaded file with the derived AES key
                val bs: ByteArray? = try {
                    val keySpec = AesKeyFactory.createKeySpec(key)
                    val ivSpec = AesKeyFactory.createIvSpec(key)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
                    cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec)
                    cipher.doFinal(second)
                } catch (e: Exception) {
                    LogUtil.logError(e, StringBuilder("error"), "TAG")
                    // A decryption error does not fail the continuation; the caller receives an
                    // empty string instead.
                    null
                }

                continuation.resumeWith(Result.success(if (bs == null) "" else String(bs, Charsets.UTF_8)))

                return Unit
            }
        }
        // report the failed sync state before failing the continuation
        driveSync.stateCallback(2)

        continuation.resumeWith(Result.failure(Exception("syncDriverToData failure")))
        return Unit
    }
}
