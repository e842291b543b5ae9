/*
 * Immutable value holding one watch face entry's identifiers, category, size and file paths.
 */
package com.dradanor.orunningplus.bean

data class WatchfaceItem(
    val id: String,
    val adapterID: String,
    val dialName: String,
    val category: String,
    val dialSize: String,
    val dialPreviewPath: String,
    val filePath: String,
    val appDescribe: Long
)
