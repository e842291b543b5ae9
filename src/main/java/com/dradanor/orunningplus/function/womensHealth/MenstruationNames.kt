package com.dradanor.orunningplus.function.womensHealth

import com.dradanor.db.model.MenstruationModel

// The names the women's-health screens read and write the stored settings under: the cycle length
// and period length in days, the last period and pregnancy dates (seconds) and the number of days
// before the period the reminder comes.
internal fun MenstruationModel.cycleLength(): Int = periodMenstruation
internal fun MenstruationModel.periodLength(): Int = period
internal fun MenstruationModel.menstrualDays(): Int = period
internal fun MenstruationModel.getStartTime(): Long = lastTimeMenstruation
internal fun MenstruationModel.getPregnancyState(): Boolean = pregnancyIsOpen
internal fun MenstruationModel.getPregnancyDate(): Long = pregnancyDueDate
internal var MenstruationModel.startReminder: Int
    get() = startreminder
    set(value) {
        startreminder = value
    }
