/*
 * Passes the phone string to Glide as the load model for the ImageView. my_profile_icon shows if
 * Glide cannot load from it.
 */
package com.dradanor.orunningplus.function.contact

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.DrawableIds2
import com.dradanor.orunningplus.OSportApplication

fun loadRemoteAvatar(
    phone: String,
    ivAvatar: ImageView
) {
    Glide.with(OSportApplication.context).load(phone)
        .error(DrawableIds2.my_profile_icon)
        .into(ivAvatar)
}
