package image

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream

/** Writing bitmaps to files. */
object BitmapFileUtil {

    /** Writes [bitmap] as PNG to [dirPath]/[fileName] (the folder is made when missing) and returns the file. */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap, dirPath: String, fileName: String): File {
        val dir = File(dirPath)
        if (!dir.exists()) dir.mkdirs()
        val file = File(dir, fileName)
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
