package fileio

import java.io.File

/**
 * Reads a whole file (dial, AGPS, firmware) into memory.
 */
object FileBytesReader {
    /** The file's bytes, or null when the path is empty, missing or unreadable. */
    @JvmStatic
    fun readBytes(path: String?): ByteArray? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.isFile) return null
        return try {
            file.readBytes()
        } catch (e: Exception) {
            null
        }
    }
}
