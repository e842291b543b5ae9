/*
 * Gson fills each field from the JSON key of the same name given in @SerializedName, and
 * YCBloodResponseData carries a list of these readings.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class YCBloodBaseInfo(
    /**
     * 此次测试的时间戳
     */
    @SerializedName("bloodStartTime")
    val bloodStartTime: Long,
    /**
     * 舒张压
     */
    @SerializedName("bloodDBP")
    val bloodDBP: Int,
    @SerializedName("isInflated")
    val isInflated: Int,
    /**
     * 收缩压
     */
    @SerializedName("bloodSBP")
    val bloodSBP: Int
)
