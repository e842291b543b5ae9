package com.dradanor.orunningplus.manager

import java.util.Date

/** The Melritec controller's names for DataManager's sleep stores. */
object SleepRepository {
    /** One sleep segment: its start, mode (0 awake, 1 light, 2 deep) and length in minutes. */
    @JvmStatic
    fun saveSleepSegment(date: Date, mode: Int, minutes: Int) = DataManager.saveSubSleep(date, mode, minutes)

    /** The night's totals in minutes. */
    @JvmStatic
    fun saveSleepSummary(light: Int, deep: Int, date: Date, sober: Int) = DataManager.saveSleepData(deep, light, date, sober)
}
