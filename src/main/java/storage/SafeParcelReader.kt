package storage

import java.io.File

/**
 * File checks of the web view screen for the locally stored policy pages.
 */
object SafeParcelReader {

    /** True when a file or folder exists at [path]. */
    @JvmStatic
    fun exists(path: String): Boolean = File(path).exists()

    /** Creates the folder [path] with its missing parents; true when it exists afterwards. */
    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }
}
