/*
 * Glide loads the avatar string into the ImageView using the application context, and shows the
 * contacts_sos drawable when loading fails.
 */
package com.dradanor.orunningplus.function.contact

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.dradanor.orunningplus.ApplicationHolder
import com.dradanor.orunningplus.DrawableIds2

suspend fun loadAvatar(avatarBytes: String?, iv_avatar_item: ImageView) {
    val context = ApplicationHolder.context
    Glide.with(context).load(
        avatarBytes
    ).error(DrawableIds2.contacts_sos).into(iv_avatar_item)
}
