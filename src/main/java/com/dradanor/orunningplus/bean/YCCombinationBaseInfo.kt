package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * @Classname YCCombinationBaseInfo
 * 英创组合数据基本信息
 */

data class YCCombinationBaseInfo(
    @SerializedName("heartValue")
    val heartValue: Int,
    @SerializedName("hrvValue")
    val hrvValue: Int,
    @SerializedName("cvrrValue")
    val cvrrValue: Int,
    @SerializedName("stepValue")
    val stepValue: Int,
    @SerializedName("DBPValue")
    val DBPValue: Int,
    @SerializedName("bodyFatFloatValue")
    val bodyFatFloatValue: Int,
    @SerializedName("bloodSugarValue")
    val bloodSugarValue: Int,
    @SerializedName("OOValue")
    val OOValue: Int,
    @SerializedName("bodyFatIntValue")
    val bodyFatIntValue: Int,
    @SerializedName("tempIntValue")
    val tempIntValue: Int,
    @SerializedName("tempFloatValue")
    val tempFloatValue: Int,
    @SerializedName("startTime")
    val startTime: Long,
    @SerializedName("SBPValue")
    val SBPValue: Int,
    @SerializedName("respiratoryRateValue")
    val respiratoryRateValue: Int



)
