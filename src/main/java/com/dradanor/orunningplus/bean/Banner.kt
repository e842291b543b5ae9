/*
 * Gson fills each property from the JSON key named in its @SerializedName, so the Kotlin names can
 * change but the keys must match the incoming data exactly.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson does not run Kotlin's null checks, so a missing key can leave a property typed non-null
 * holding null; only the push URL, image list and text list admit null in their types.
 */
data class Banner(
    @SerializedName("banner_id")
    val bannerId: String,
    @SerializedName("banner_expiration")
    val bannerExpiration: Long,
    @SerializedName("banner_page_name")
    val bannerPageName: String,
    @SerializedName("banner_order")
    val bannerOrder: Int,
    @SerializedName("banner_back_color")
    val bannerBackColor: List<String>,
    @SerializedName("banner_back_color_direction")
    val bannerBackColorDirection: String,
    @SerializedName("banner_back_width")
    val bannerBackWidth: Int,
    @SerializedName("banner_back_height")
    val bannerBackHeight: Int,
    @SerializedName("banner_push_url")
    val bannerPushUrl: String?,
    @SerializedName("banner_image")
    val bannerImage: List<BannerImage>?,
    @SerializedName("banner_text")
    val bannerText: List<BannerText>?
)
