package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * Women's health settings: the period (length, cycle, last start, reminder) and the pregnancy mode
 * (due date and its reminder). Dates are seconds since the epoch, 0 when unset.
 */
open class MenstruationModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var name: String = ""
    var watchRemind: Boolean = false
    var isOpen: Boolean = false
    /** Days of the period. */
    var period: Int = 5
    var lastTimeMenstruation: Long = 0
    /** Days before the period to remind. */
    var startreminder: Int = 0
    /** Days of the whole cycle. */
    var periodMenstruation: Int = 28
    var endTime: String = "06.00"
    var endHour: Int = 0
    var endMinute: Int = 0
    var pregnancyLastTimeMenstruation: Long = 0
    var pregnancyWatchRemind: Boolean = false
    var pregnancyIsOpen: Boolean = false
    var pregnancyDueDate: Long = 0
    var pregnancyDueDateReminder: Int = 0
    var pregnancyReminder: Long = 0
    var pregnancyEndTime: String = "06.00"
    var pregnancyEndHour: Int = 0
    var pregnancyEndMinute: Int = 0

    /** The device managers' names: the last period's start (seconds), its length and the cycle length. */
    val startTime: Long get() = lastTimeMenstruation
    val periodDays: Int get() = period
    val cycleDays: Int get() = periodMenstruation
    val periodLength: Int get() = period
    val cycleLength: Int get() = periodMenstruation
    /** The pregnancy due date (seconds). */
    val dueDate: Long get() = pregnancyDueDate

    override fun toString(): String =
        "MenstruationModel(_id=$_id, name='$name', watchRemind=$watchRemind, isOpen=$isOpen, period=$period, lastTimeMenstruation=$lastTimeMenstruation, startreminder=$startreminder, periodMenstruation=$periodMenstruation, endTime='$endTime', endHour=$endHour, endMinute=$endMinute, pregnancyLastTimeMenstruation=$pregnancyLastTimeMenstruation, pregnancyWatchRemind=$pregnancyWatchRemind, pregnancyIsOpen=$pregnancyIsOpen, pregnancyDueDate=$pregnancyDueDate, pregnancyDueDateReminder=$pregnancyDueDateReminder, pregnancyReminder=$pregnancyReminder, pregnancyEndTime='$pregnancyEndTime', pregnancyEndHour=$pregnancyEndHour, pregnancyEndMinute=$pregnancyEndMinute)"
}
