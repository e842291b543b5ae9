/*
 * Wraps a result code, a list of YCSleepData entries and a data-type code.
 */
package com.dradanor.orunningplus.bean

data class YCSleepResponseData(
    val code: Int,
    val data: List<YCSleepData>,
    val dataType: Int
)
