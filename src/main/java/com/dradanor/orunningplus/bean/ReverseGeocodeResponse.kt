/*
 * Holds one reverse-geocoding result as immutable data.
 */
package com.dradanor.orunningplus.bean

/**
 * Latitude, longitude and bounding-box values are kept as strings, not parsed numbers.
 */
data class ReverseGeocodeResponse(
    val place_id: Int,
    val licence: String,
    val osm_type: String,
    val osm_id: Long,
    val lat: String,
    val lon: String,
    val display_name: String,
    val address: AddressInfo,
    val boundingbox: List<String>
)
