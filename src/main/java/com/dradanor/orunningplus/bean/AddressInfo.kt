/*
 * Holds address parts from road and postcode up to country and country code, each a non-null
 * string.
 */
package com.dradanor.orunningplus.bean

data class AddressInfo(
    val road: String,
    val city_district: String,
    val city: String,
    val county: String,
    val region: String,
    val village: String,
    val state: String,
    val ISO3166_2_lvl4: String,
    val postcode: String,
    val country: String,
    val country_code: String
)
