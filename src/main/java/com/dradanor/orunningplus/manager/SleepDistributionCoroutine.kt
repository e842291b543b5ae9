/*
 * Converts a sleep segment's start from seconds to a Date. It saves the segment through
 * DataManager.saveSubSleep with its duration and a stage code of 0, 2 or 1.
 */
package com.dradanor.orunningplus.manager

import com.zaldevel.ble.bean.SleepBean
import logging.Logger2
import java.util.Date

suspend fun handleSleepDistribution(data: SleepBean.SleepDistributionData) {
    val date = Date(data.startTimestamp * 1000)
     when (data.sleepDistributionType) {
        // 清醒
        0 -> {
            Logger2.log("ZHManager 清醒-》${data.sleepDuration} $date")
            DataManager.saveSubSleep(date,0,data.sleepDuration)
        }

        // 深睡
        2 -> {
            Logger2.log("ZHManager 深睡-》${data.sleepDuration} $date")
            DataManager.saveSubSleep(date,2,data.sleepDuration)
        }

        // 浅睡
        else -> {
            Logger2.log("ZHManager 浅睡-》${data.sleepDuration} $date")
            DataManager.saveSubSleep(date,1,data.sleepDuration)
        }
    }
}
