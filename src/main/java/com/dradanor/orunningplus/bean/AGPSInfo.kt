/*
 * Holds one AGPS entry's version, URL, description, parameters and sync interval, all non-null.
 */
package com.dradanor.orunningplus.bean

data class AGPSInfo(
    val gpsVersion: String,
    val url: String,
    val desc: String,
    val params: List<String>,
    val syncInterval: Int
)
