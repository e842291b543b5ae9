package files

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.security.MessageDigest

/**
 * File helpers of the download, dial and AI-image folders: existence checks, folder and file
 * creation, reading a whole file, the hashed name a download is stored under, and the local path
 * of a picked document.
 */
object FileUtils {
    @JvmStatic
    fun exists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()

    @JvmStatic
    fun isFileExists(path: String?): Boolean = exists(path)

    /** Creates the folder and its parents; true when it exists afterwards. */
    @JvmStatic
    fun createDir(path: String): Boolean = FileHelper.createDir(path)

    /** Creates an empty file named name in dir (and dir when missing); the file, or null. */
    @JvmStatic
    fun createFileIn(dir: String, name: String): File? = FileHelper.createFile(dir, name)

    /** True when dir exists (or can be made) and files can be written into it. */
    @JvmStatic
    fun isWritable(dir: File?): Boolean {
        if (dir == null) return false
        if (!dir.exists() && !dir.mkdirs()) return false
        return dir.isDirectory && dir.canWrite()
    }

    @JvmStatic
    fun readBytes(path: String): ByteArray = File(path).readBytes()

    /** The MD5 of text as 32 lower-case hex digits (the file name a download URL is stored under). */
    @JvmStatic
    fun hashName(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }

    /**
     * The local path of uri: a file uri's own path; a content uri's document is copied into the
     * app's cache folder under its display name and that copy's path is returned. Null when it
     * cannot be read.
     */
    @JvmStatic
    fun getPath(context: Context, uri: Uri): String? {
        if (ContentResolver.SCHEME_FILE == uri.scheme) return uri.path
        if (ContentResolver.SCHEME_CONTENT != uri.scheme) return null
        val resolver = context.contentResolver
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0)
        }
        val target = File(context.cacheDir, (name ?: uri.lastPathSegment ?: "picked_file").substringAfterLast('/'))
        return try {
            val input = resolver.openInputStream(uri) ?: return null
            input.use { source -> target.outputStream().use { source.copyTo(it) } }
            target.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
