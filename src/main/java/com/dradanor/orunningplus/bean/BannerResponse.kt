/*
 * Gson maps the digest, syncInterval and bannerList JSON keys onto this immutable response.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerResponse(
    @SerializedName("digest") val digest: String,
    @SerializedName("syncInterval") val syncInterval: Int,
    @SerializedName("bannerList") val bannerList: List<Banner>,
)
