/*
 * Holds one geocoding result for Gson to fill from JSON, with coordinates kept as strings; the
 * JSON key "class" maps to classType.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class GeocodeResponse(
    val place_id: Int,
    val licence: String,
    val osm_type: String,
    val osm_id: String,
    val boundingbox: List<String>,
    val lat: String,
    val lon: String,
    val display_name: String,
    @SerializedName("class")
    val classType: String,
    val type: String,
    val importance: Double
)
