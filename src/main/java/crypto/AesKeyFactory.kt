package crypto

import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/** AES key and IV for the Drive backup, both taken from the 16-character key string. */
object AesKeyFactory {
    @JvmStatic
    fun createKeySpec(key: String): SecretKeySpec = SecretKeySpec(key.toByteArray(Charsets.UTF_8), "AES")

    @JvmStatic
    fun createIvSpec(key: String): IvParameterSpec = IvParameterSpec(key.toByteArray(Charsets.UTF_8))
}
