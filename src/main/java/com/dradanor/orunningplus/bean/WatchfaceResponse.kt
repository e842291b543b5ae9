/*
 * Immutable response with status fields, a required data list and a nullable wallpaper list.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceResponse(
    val status: Int,
    val msg: String,
    val format: String,
    val data: List<WatchfaceItem>,
    val wallpaper: List<WatchfaceItem>?
)
