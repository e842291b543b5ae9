package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

/**
 * 血压网络请求返回实体
 */
data class YCBloodResponseData(
    /**
     * 状态码
     */
    val code: Int,
    /**
     * 血压测试数据集合
     */
    val data: List<YCBloodBaseInfo>,
    @SerializedName("dataType")
    val dataType: Int
)
