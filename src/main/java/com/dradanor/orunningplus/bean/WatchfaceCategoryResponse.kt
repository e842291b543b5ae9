/*
 * Server reply listing categories; wallpaper may be absent, so it is nullable.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceCategoryResponse(
    val status: Int,
    val msg: String,
    val format: String,
    val data: List<Category>,
    val wallpaper: List<WatchfaceItem>?
)
