/*
 * Holds one user's local cycle and pregnancy settings as a Realm record, in two parallel groups:
 * the unprefixed fields for the menstrual cycle and the pregnancy-prefixed ones for pregnancy
 * tracking. Each group has an on switch, a remind flag, a last-period date and an end time kept
 * both as text and as separate hour and minute numbers.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject

import java.util.Date

/**
 * 本地女性生理周期
 */
open class MenstruationBean : RealmObject() {
    var name: String? = ""//昵称
    var watchRemind: Boolean = false//开始提醒
    var isOpen: Boolean = false //生理期开关
    /**
     * Together with periodMenstruation below, the defaults give a 5-day period within a 28-day
     * cycle.
     */
    var period: Int = 5//经期天数
    var lastTimeMenstruation: Date? = null//上次生理期
    var startreminder: Int = 0 //提前多少天提醒
    var periodMenstruation: Int = 28//周期天数
    /**
     * Kept as text with a dot, as in "06.00", while endHour and endMinute hold the time as
     * numbers; this class sets each one on its own.
     */
    var endTime: String? = "06.00"//经期结束时间
    var endHour: Int = 0//经期结束时间_time
    var endMinute: Int = 0//经期结束时间_minute
    var pregnancyLastTimeMenstruation: Date? = null//上次生理期
    var pregnancyWatchRemind: Boolean = false//开始提醒
    var pregnancyIsOpen: Boolean = false //生理期开关
    var pregnancyDueDate: Date? = null //预产期
    var pregnancyDueDateReminder: Int = 0//预产期的提醒
    var pregnancyReminder: Date? = null//上次提醒时间
    var pregnancyEndTime: String? = "06.00"//孕期结束时间
    var pregnancyEndHour: Int = 0//孕期结束时间_time
    var pregnancyEndMinute: Int = 0//孕期结束时间_minute

    override fun toString(): String {
        return "MenstruationBean(name=$name, watchRemind=$watchRemind, isOpen=$isOpen, period=$period, lastTimeMenstruation=$lastTimeMenstruation, startreminder=$startreminder, periodMenstruation=$periodMenstruation, endTime='$endTime', endHour=$endHour, endMinute=$endMinute, pregnancyLastTimeMenstruation=$pregnancyLastTimeMenstruation, pregnancyWatchRemind=$pregnancyWatchRemind, pregnancyIsOpen=$pregnancyIsOpen, pregnancyDueDate=$pregnancyDueDate, pregnancyDueDateReminder=$pregnancyDueDateReminder, pregnancyReminder=$pregnancyReminder, pregnancyEndTime='$pregnancyEndTime', pregnancyEndHour=$pregnancyEndHour, pregnancyEndMinute=$pregnancyEndMinute)"
    }


}
