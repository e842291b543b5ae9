/*
 * Holds one sport record parsed by Gson: start and end times, step count, distance and calories.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName matches its property name, so renaming a property keeps the same JSON key.
 */
data class YCSportBaseInfo(
    @SerializedName("sportEndTime")
    val sportEndTime: Long,
    @SerializedName("sportStep")
    val sportStep: Int,
    @SerializedName("sportDistance")
    val sportDistance: Int,
    @SerializedName("sportStartTime")
    val sportStartTime: Long,
    @SerializedName("sportCalorie")
    val sportCalorie: Int
)
