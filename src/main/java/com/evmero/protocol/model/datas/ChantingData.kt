/*
 * Immutable record of one day's chanting counter package: package indices, start and stop
 * timestamps in seconds, a count of phone-side modifications, the total of set counts, and the
 * day's chant count.
 */
package com.evmero.protocol.model.datas

/**
 * totalPackage //总包数，每天只会有一包
currentPackage，//当前包，每天只会有一包
startTimestamp //起始时间的时间戳（秒）
stopTimestamp   //结束时间的时间戳（秒）
passagePosition   //标记手机操作修改了手表的计数，该值是个计数，比如第一次修改则为1， 该值为0说明没有修改过
sumPassageCount  //返回设定过的计数总数，返回非0时，说明经历过四个或者四个以上按键设置计数
oneDayChantingCount //当日念诵计数
 */
data class ChantingData(
    val totalPackage:Int,
    val currentPackage:Int,
    val startTimestamp:Long,
    val stopTimestamp:Long,
    val passagePosition:Int,
    val sumPassageCount:Long,
    val oneDayChantingCount:Int
) {
    /**
     * Lists every constructor field in declaration order.
     */
    override fun toString(): String {
        return "ChantingData(totalPackage=$totalPackage, currentPackage=$currentPackage, startTimestamp=$startTimestamp, stopTimestamp=$stopTimestamp, passagePosition=$passagePosition, sumPassageCount=$sumPassageCount, oneDayChantingCount=$oneDayChantingCount)"
    }
}
