package com.dradanor.orunningplus.view.linChart

/**
 * One row of the sleep line chart: the night's segments, the total the row is scaled to, and the
 * start of sleep ("yyyy-MM-dd HH:mm:ss"); a row with no segments is an empty day.
 */
data class SleepLineChartData(
    var dataList: List<SleepData>?,
    var total: Float,
    var sleepLatency: String?
)
