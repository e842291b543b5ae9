/*
 * Draws a name's first character as a white, 150-pixel, centred letter on a 300-pixel circle
 * filled with red_heart_color. Glide then loads the bitmap, after AvatarBitmaps.toAvatarBitmap,
 * into the ImageView with disk caching off, and shows contacts_sos if the load fails.
 */
package com.dradanor.orunningplus.function.contact

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.ColorIds
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.contact.AvatarBitmaps as BitmapTinter
import kotlin.math.abs

fun loadLetterAvatar(
    name: String,
    ivAvatarItem: ImageView
) {
    // The name must be non-empty, or substring throws. The caller checks this before launching.
    val letter = name.substring(0, 1)
    val defaultBitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.RGB_565)
    val canvas = Canvas(defaultBitmap)
    val paint1 = Paint(Paint.ANTI_ALIAS_FLAG)
    val paint2 = Paint(Paint.ANTI_ALIAS_FLAG)
    val bounds = Rect()
    OSportApplication.setPaintColor(ColorIds.red_heart_color, paint1)
    canvas.drawCircle(150f, 150f, 150f, paint1)
    paint2.color = Color.WHITE
    paint2.textSize = 150f
    paint2.strokeWidth = 3f
    paint2.getTextBounds(letter, 0, 1, bounds)
    val fontMetrics = paint2.fontMetrics
    // drawText places text on its baseline, so shifting the centre down by half of (|ascent| −
    // descent) centres the glyph. With ascent −139 and descent 37, the shift is 51 and the
    // baseline sits at 201.
    val baseline = (abs(fontMetrics.ascent) - fontMetrics.descent) / 2
    paint2.textAlign = Paint.Align.CENTER
    canvas.drawText(letter, 150f, 150f + baseline, paint2)
    Glide.with(OSportApplication.context)
        .load(BitmapTinter.toAvatarBitmap(defaultBitmap))
        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
        .error(DrawableIds2.contacts_sos)
        .into(ivAvatarItem)
}
