package com.dradanor.orunningplus.function.plan

import com.dradanor.orunningplus.utils.SharedPrefUtils

/** The stored settings the running-plan screens read: when training started and the week start. */
object PlanSettings {
    /** Start of the training plan ("training_start_time", 0 when no plan was started). */
    @JvmStatic
    fun getTodayTime(): Long = SharedPrefUtils.getLong("training_start_time", 0L)

    /**
     * The first day of the week as the plan screens count it: 0 Sunday, 1 Monday, 2 Saturday,
     * taken from the user's week format ("time_format_week": 0 Monday, 1 Saturday, else Sunday).
     */
    @JvmStatic
    fun getWeekFormat(): Int = when (SharedPrefUtils.getInt("time_format_week", 2)) {
        0 -> 1
        1 -> 2
        else -> 0
    }
}
