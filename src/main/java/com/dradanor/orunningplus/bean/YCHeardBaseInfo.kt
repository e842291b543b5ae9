package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * @Classname YCHeardBaseInfo
 * 英创心率数据基本信息
 */

data class YCHeardBaseInfo(
    @SerializedName("heartValue")
    val heartValue: Int,
    @SerializedName("heartStartTime")
    val heartStartTime: Long
)
