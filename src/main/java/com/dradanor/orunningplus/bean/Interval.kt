package com.dradanor.orunningplus.bean

/**
 * Interval times per wearing state; each may be null.
 */
data class Interval(
    val good: Int?,//佩戴良好 间隔时间
    val bad: Int?, //佩戴不好 间隔时间
    val later: Int? //取下来 间隔时间
)
