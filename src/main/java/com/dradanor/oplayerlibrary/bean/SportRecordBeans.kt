package com.dradanor.oplayerlibrary.bean

/*
 * The per-sport detail records the watch reports with a finished workout; DataManager.saveSport
 * receives them as lists and the Sport*Write blocks store them next to the SportModel.
 */

/** Steps counted over one slice of the workout (startTime in seconds, consumeTime in seconds). */
data class StepBean(
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var step: Int = 0,
    var distance: Int = 0,
)

/** One heart-rate sample of the workout. */
data class HeartRateBean(
    var startTime: Long = 0L,
    var consumeTime: Int = 0,
    var value: Int = 0,
)

/** One kilometre mark: its number, the time it was reached, the pace and the altitude there. */
data class KilometerBean(
    var index: Int = 0,
    var time: Long = 0L,
    var pace: Int = 0,
    var altitude: Int = 0,
)

/** Stroke counts of one pool swimming slice. */
data class SwimBean(
    var time: Long = 0L,
    var backstrokeCount: Int = 0,
    var breaststrokeCount: Int = 0,
    var butterflyCount: Int = 0,
    var freestyleCount: Int = 0,
)

/** One lap: its steps, its pace and its duration. */
data class LapRecord(
    var oneLapStep: Int = 0,
    var oneLapPack: Int = 0,
    var consumeTime: Long = 0L,
)

/** One altitude sample: air pressure, altitude, elapsed time and the time of the sample. */
data class AltitudeRecord(
    var airPressure: Int = 0,
    var altitudeValue: Int = 0,
    var consumeTime: Int = 0,
    var time: Long = 0L,
)

/** The summary of a triathlon workout, leg by leg. */
data class TriathlonData(
    var time: Int = 0,
    var countVersion2: Int = 0,
    var sportModel: Int = 0,
    var exerciseTime: Int = 0,
    var totalDistance: Int = 0,
    var swimmingTime: Int = 0,
    var swimmingCalories: Int = 0,
    var rideTime: Int = 0,
    var ridingDistance: Int = 0,
    var ridingSpeed: Int = 0,
    var runningTime: Int = 0,
    var runningSteps: Int = 0,
    var runningCalories: Int = 0,
    var runningDistance: Int = 0,
    var averageRunningPace: Int = 0,
    var conversionTime1: Int = 0,
    var conversionTime2: Int = 0,
    var maximumHeartRate: Int = 0,
    var minimumHeartRate: Int = 0,
    var averageHeartRate: Int = 0,
    var limit: Int = 0,
    var anaerobic: Int = 0,
    var aerobic: Int = 0,
    var heartRateRecoveryRate: Int = 0,
    var fatBurning: Int = 0,
    var energy: Int = 0,
    var aerobicValue: Int = 0,
    var noOxygenValue: Int = 0,
    var warmUp: Int = 0,
)
