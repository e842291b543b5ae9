/*
 * Wraps a non-null list of AgpsData entries in one data field.
 */
package com.dradanor.orunningplus.bean

data class AgpsDataList(
    val data: List<AgpsData>
)
