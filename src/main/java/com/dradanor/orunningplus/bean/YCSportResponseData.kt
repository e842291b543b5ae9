/*
 * Wraps a result code, a list of YCSportBaseInfo records and a data-type code.
 */
package com.dradanor.orunningplus.bean

import com.google.gson.annotations.SerializedName

data class YCSportResponseData(
    val code: Int,
    val data: List<YCSportBaseInfo>,
    @SerializedName("dataType")
    val dataType: Int
)
