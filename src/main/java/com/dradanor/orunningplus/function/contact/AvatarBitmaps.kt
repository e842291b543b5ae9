package com.dradanor.orunningplus.function.contact

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import androidx.core.content.ContextCompat
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.OSportApplication
import kotlin.math.abs
import kotlin.math.min

/** Paints [paint] in the app colour [colorRes]. */
fun Any.setPaintColor(colorRes: Int, paint: Paint) {
    paint.color = ContextCompat.getColor(OSportApplication.getContext(), colorRes)
}

/** The round contact pictures of the contact lists. */
object AvatarBitmaps {

    /** [source] cut to the largest centred circle, outside transparent. */
    @JvmStatic
    fun toAvatarBitmap(source: Bitmap): Bitmap {
        val size = min(source.width, source.height)
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val matrix = android.graphics.Matrix()
        matrix.setTranslate(-(source.width - size) / 2f, -(source.height - size) / 2f)
        shader.setLocalMatrix(matrix)
        paint.shader = shader
        Canvas(result).drawCircle(size / 2f, size / 2f, size / 2f, paint)
        return result
    }

    /** A contact photo made ready for the watch: cut round like the list pictures; null fails. */
    @JvmStatic
    fun processBitmap(source: Bitmap?): Bitmap = toAvatarBitmap(source!!)

    /** A round [size]x[size] picture with [letter] centred in white on the app's accent colour. */
    @JvmStatic
    fun createLetterBitmap(size: Int, letter: String?): Bitmap {
        val result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        val circle = Paint(Paint.ANTI_ALIAS_FLAG)
        circle.setPaintColor(ColorIds.colorPrimary, circle)
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, circle)
        val text = Paint(Paint.ANTI_ALIAS_FLAG)
        text.color = Color.WHITE
        text.textSize = size / 2f
        text.textAlign = Paint.Align.CENTER
        val metrics = text.fontMetrics
        val baseline = (abs(metrics.ascent) - metrics.descent) / 2
        canvas.drawText(letter ?: "", size / 2f, size / 2f + baseline, text)
        return result
    }
}
