/*
 * Nullable AGPS entry, where url is typed Any, so callers check its type.
 */
package com.dradanor.orunningplus.bean

data class AgpsData(
    val gpsVersion: String?,
    val url: Any?,
    val desc: String?,
    val params: List<String>?,
    val syncInterval: Long?
)
