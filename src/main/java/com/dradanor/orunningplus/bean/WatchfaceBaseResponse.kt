/*
 * Generic server reply whose data and wallpaper payloads stay untyped.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceBaseResponse(
    val status: Int,
    val digest: String,
    val msg: String,
    val format: String,
    val data: Any,
    val wallpaper: Any
)
