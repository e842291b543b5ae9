package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * @Classname YCHeardResponseData
 * 心率数据response
 */

data class YCHeardResponseData(val code: Int,val data: List<YCHeardBaseInfo>,@SerializedName("dataType") val dataType:Int)
