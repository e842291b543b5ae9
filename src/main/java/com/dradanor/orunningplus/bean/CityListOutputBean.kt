/*
 * Holds a city's id, name and Korean name read from "name-ko".
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class CityListOutputBean(
    val id: Int,
    val name: String,
    @SerializedName("name-ko")
    val nameKo: String
)
