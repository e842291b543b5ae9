/*
 * Gson fills this immutable value from JSON, mapping most snake_case keys such as
 * banner_text_title onto camelCase properties. Only the title is declared non-nullable, while the
 * body, both buttons' text, colour and URL, and the icon image may be null.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class BannerText(
    @SerializedName("banner_text_title")  val bannerTextTitle: String,
    @SerializedName("banner_text_body")  val bannerTextBody: String?,
    @SerializedName("button1_text")  val button1Text: String?,
    @SerializedName("button1_text_color")  val button1TextColor: String?,
    @SerializedName("button1_url")  val button1Url: String?,
    @SerializedName("button2_text")  val button2Text: String?,
    @SerializedName("button2_text_color")  val button2TextColor: String?,
    @SerializedName("button2_url")  val button2Url: String?,
    @SerializedName("iconImage")  val iconImage: String?
)
