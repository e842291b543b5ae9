package files

import java.io.File

/**
 * Small file-system helpers for the download and transfer folders.
 */
object FileHelper {
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    /** Creates the folder and its parents; true when it exists afterwards. */
    @JvmStatic
    fun createDir(path: String): Boolean {
        val dir = File(path)
        return dir.isDirectory || dir.mkdirs()
    }

    @JvmStatic
    fun mkdirs(path: String): Boolean = createDir(path)

    @JvmStatic
    fun createDirectory(path: String): Boolean = createDir(path)

    /** Creates an empty file named name in dir (and dir when missing); the file, or null. */
    @JvmStatic
    fun createFile(dir: String, name: String): File? {
        if (!createDir(dir)) return null
        val file = File(dir, name)
        return if (file.exists() || file.createNewFile()) file else null
    }

    /** Creates the file at this path (and its folder when missing); the file, or null. */
    @JvmStatic
    fun createFile(path: String): File? {
        val file = File(path)
        file.parentFile?.let { if (!createDir(it.path)) return null }
        return if (file.exists() || file.createNewFile()) file else null
    }
}
