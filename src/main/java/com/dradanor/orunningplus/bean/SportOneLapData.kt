/*
 * Immutable per-lap record where every field defaults to zero, so it can be built with no
 * arguments.
 */
package com.dradanor.orunningplus.bean

data class SportOneLapData(
    val id:Int = 0,
    val oneLapPack:Int = 0, // 包
    val oneLapStep:Int = 0, // 一圈步数数
    val oneLaptimeDifference:Int = 0, // 一圈时间差
    val oneLapTime:Int = 0, // 一圈时间
    val averageLapTime:Long = 0L, // 一圈平均时间
)
