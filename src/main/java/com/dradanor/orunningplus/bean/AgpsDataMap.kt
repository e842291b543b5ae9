/*
 * Groups lists of AgpsData by string key in one data map.
 */
package com.dradanor.orunningplus.bean

data class AgpsDataMap(
    val data: Map<String, List<AgpsData>>
)
