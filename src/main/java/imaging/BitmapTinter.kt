package imaging

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import java.io.File
import java.io.FileOutputStream

/**
 * Bitmap helpers of the custom dial editor: tinting an element image with a colour (its shape,
 * that is its alpha, kept) and storing an image of a dial as a PNG file.
 */
object BitmapTinter {

    /** A copy of [bitmap] in [color], keeping the bitmap's alpha (PorterDuff SRC_IN). */
    @JvmStatic
    fun tint(bitmap: Bitmap, color: Int): Bitmap {
        val result = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN)
        Canvas(result).drawBitmap(bitmap, 0f, 0f, paint)
        return result
    }

    /**
     * Writes [bitmap] as [dir]/[name].png (creating the folder) and returns the file; an existing
     * file of that name is replaced.
     */
    @JvmStatic
    fun saveBitmap(bitmap: Bitmap?, dir: String, name: String): File {
        requireNotNull(bitmap) { "no bitmap for $name" }
        val folder = File(dir)
        if (!folder.exists()) folder.mkdirs()
        val file = File(folder, "$name.png")
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }
}
