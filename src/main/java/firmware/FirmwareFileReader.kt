package firmware

import java.io.File

/** Reads a downloaded firmware file whole. */
object FirmwareFileReader {
    @JvmStatic
    fun readBytes(path: String): ByteArray = File(path).readBytes()
}
