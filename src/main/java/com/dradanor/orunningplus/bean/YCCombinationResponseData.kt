package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * @Classname YCCombinationResponseData
 * 组合数据response
 */

data class YCCombinationResponseData(val code: Int,val data: List<YCCombinationBaseInfo>,@SerializedName("dataType") val dataType:Int)
