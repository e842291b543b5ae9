package common

import java.io.InputStream

/** Reading of the app's bundled files (assets). */
object ActivityUtils {
    /** All bytes of the stream, which is closed afterwards. */
    @JvmStatic
    fun readLocalResources(input: InputStream): ByteArray = input.use { it.readBytes() }
}
