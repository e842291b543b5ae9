/*
 * Holds one user's profile, daily goals, display units, stride lengths, and cycle, due-date and
 * reminder settings as one immutable value. Only the parameters that declare a default may be
 * omitted, so callers must pass every other field, including the nullable ones.
 */
package com.dradanor.orunningplus.bean

import java.util.Date

/**
 * As a data class, equality and copy cover every constructor property, so changing one setting
 * means calling copy with that field replaced.
 */
data class UserBean(
    val name: String?,
    val weight: Float?,
    val height: Float?,
    val birthDay: Date?,
    val gender: Int = 0,
    val stepGold: Int,
    val calorieGold: Float = 350f,
    val distanceGold: Float = 5f,
    val sleepGold: Int = 480,
    val systolic: Int = 0,
    val diastolic: Int = 0,
    val heartRate: Int = 90,
    val hourFormat: Int = 0, // hour format
    val weightUnit: String,
    val heightUnit: String,
    val temperatureUnit: String,
    val distanceUnit: String,
    val strideUnit: String,
    val walkingStride: Float = 60f,
    val runningStride: Float = 100f,
    val physiologicalLastMenstrualDay: Date?,//Last menstrual period
    val physiologicalCycle: Int,//Menstrual cycle
    val physiologicalDuration: Int,//Duration of one's menstruation
    val physiologicalType: Int,
    val physiologicalId: String,
    val physiologicalSwitch: Boolean,
    val dueDate: Date?,
    val reminderType: Int,
    val reminderHour: Int,
    val reminderMinute: Int,
    val dueDateCalculate: Int,
    val watchShowSwitch: Boolean,
    val targetWeight: Int,
    val breastNotiSwitch: Boolean,
    val breastReminderDate: Long,
    val breastReminderType: Int,

)
