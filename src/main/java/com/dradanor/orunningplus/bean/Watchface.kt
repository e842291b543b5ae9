/*
 * Describes one watch face: its ids, name, size, preview path and file path.
 */
package com.dradanor.orunningplus.bean

data class Watchface(
    val id: String,
    val adapterID: String,
    val dialName: String,
    val dialSize: String,
    val dialPreviewPath: String,
    val filePath: String,
    val appDescribe: Long
)
