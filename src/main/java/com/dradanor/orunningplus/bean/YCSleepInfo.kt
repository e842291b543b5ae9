/*
 * Holds one sleep record: start time, length and a type code.
 */
package com.dradanor.orunningplus.bean

data class YCSleepInfo(
    val sleepStartTime: Long,
    val sleepLen: Int,
    val sleepType: Int
)
