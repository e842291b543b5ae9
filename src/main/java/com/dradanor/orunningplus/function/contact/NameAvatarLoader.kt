/*
 * Loads a 300-pixel bitmap built by AvatarBitmaps.createLetterBitmap from the name's first
 * character into the ImageView. Disk caching is off, and my_profile_icon shows if the load fails.
 */
package com.dradanor.orunningplus.function.contact

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication
import com.dradanor.orunningplus.function.contact.AvatarBitmaps as BitmapTinter

fun loadNameAvatar(
    name: String,
    ivAvatar: ImageView
) {
    // An empty name would throw here. The binder only calls this when the name is non-empty.
    val letter = name.substring(0, 1)

    Glide.with(OSportApplication.context)
        .load(
            BitmapTinter.createLetterBitmap(
                300,
                letter
            )
        )
        .apply(com.bumptech.glide.request.RequestOptions().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE))
        .error(DrawableIds2.my_profile_icon)
        .into(ivAvatar)
}
