/*
 * Gson builds each entry of a banner's image list from JSON: an image URL, an optional push URL
 * and four integers keyed image_x, image_y, image_w and image_h.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerImage(
    @SerializedName("image_url")
    val imageUrl: String,
    @SerializedName("image_push_url")
    val imagePushUrl: String?,
    @SerializedName("image_x")
    val imageX: Int,
    @SerializedName("image_y")
    val imageY: Int,
    @SerializedName("image_w")
    val imageW: Int,
    @SerializedName("image_h")
    val imageH: Int
)
