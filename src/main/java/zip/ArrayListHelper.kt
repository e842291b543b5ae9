package zip

import com.garmetor.wristband2.dfu.ZipUtils
import java.io.File
import java.util.zip.ZipFile

/** Firmware package helpers: unpacking a zip and listing what a package holds. */
object ArrayListHelper {
    /** Unpacks the zip at [zipPath] into [folderPath]. */
    @JvmStatic
    fun unzip(zipPath: String, folderPath: String): List<File> = ZipUtils.unzip(zipPath, folderPath)

    /** The entry names of the zip at [path], or null when it is no zip (a plain firmware file). */
    @JvmStatic
    fun getFileList(path: String): List<String>? =
        try {
            ZipFile(path).use { zip -> zip.entries().toList().map { it.name } }
        } catch (e: java.io.IOException) {
            null
        }
}
