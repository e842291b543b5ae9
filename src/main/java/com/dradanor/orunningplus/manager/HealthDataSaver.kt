package com.dradanor.orunningplus.manager

import com.dradanor.oplayerlibrary.bean.TriathlonData
import java.util.Date

/**
 * The pointer watch parser's names for DataManager's stores: sleep segments and day summaries,
 * minute heart rates, live steps, heart rate and blood oxygen, and finished workouts.
 */
object HealthDataSaver {

    /** One sleep segment: its start, type (1 deep, 2 light, 3 awake) and length in minutes. */
    @JvmStatic
    fun saveSleepDetail(date: Date, type: Int, minutes: Int) = DataManager.saveSubSleep(date, type, minutes)

    /** The night's totals in minutes. */
    @JvmStatic
    fun saveSleepSummary(deep: Int, light: Int, date: Date, awake: Int) = DataManager.saveSleepData(deep, light, date, awake)

    /** One heart rate of the history at the given minute ([dayIndex] is the day of the week). */
    @JvmStatic
    fun saveHeartRate(mac: String, dayIndex: Int, year: Int, month: Int, day: Int, hour: Int, minute: Int, heartRate: Int) =
        DataManager.saveMinuteRecord(mac, 0, year, month, day, hour, minute, heartRate)

    /** Today's live totals (distance in km). */
    @JvmStatic
    fun saveRealtimeSteps(date: Date, step: Int, distance: Float, calories: Float) =
        DataManager.saveStepData(date, step, distance, calories)

    /** A live blood-oxygen reading. */
    @JvmStatic
    fun saveBloodOxygen(value: Int) {
        app.db.DatabaseHolder.db.writeBlocking(BloodOxygenEntity(androidx.health.connect.client.records.b.h(), value))
    }

    /** A live heart rate. */
    @JvmStatic
    fun saveRealtimeHeartRate(heartRate: Int) = DataManager.saveHeartRate(heartRate)

    /** A finished workout; the trailing [extra] the watch's record carries is not stored. */
    @JvmStatic
    fun saveSportRecord(
        exerciseTime: Date,
        model: Int,
        sportTime: Long,
        step: Int,
        dis: Float,
        cal: Float,
        maxHeart: Int,
        minHeart: Int,
        avgHeart: Int,
        maxFrequency: Int? = null,
        minFrequency: Int? = null,
        avgFrequency: Int? = null,
        maxPace: Int? = null,
        minPace: Int? = null,
        avgPace: Int? = null,
        heartRateArray: String? = null,
        gpsList: List<*>? = null,
        stepList: List<*>? = null,
        hearList: List<*>? = null,
        gpsWay: List<*>? = null,
        swimmList: List<*>? = null,
        heightHome: List<*>? = null,
        allLaps: List<*>? = null,
        goUpAltitude: Int? = null,
        dropAltitude: Int? = null,
        durationPause: Int? = null,
        effectiveExerciseTime: Int? = null,
        oneLap: Int? = null,
        distanceOneLap: Int? = null,
        sportsExperience: Int? = null,
        averageLapTime: Int? = null,
        averageStepLength: Int? = null,
        averageVerticalSpeed: Int? = null,
        avgSpeed: Int? = null,
        bestSpeed: Int? = null,
        bestPace: Int? = null,
        fatBurningWeight: Int? = null,
        heartRateRecoveryRate: Int? = null,
        anaerobic: Int? = null,
        aerobic: Int? = null,
        averageStrokeRate: Int? = null,
        pullAverage: Int? = null,
        impulseAverage: Int? = null,
        pullTotal: Int? = null,
        recoveryTotal: Int? = null,
        triathlonData: TriathlonData? = null,
        extra: Any? = null
    ) = DataManager.saveSportRecord(exerciseTime, model, sportTime, step, dis, cal, maxHeart, minHeart, avgHeart, maxFrequency, minFrequency, avgFrequency, maxPace, minPace, avgPace, heartRateArray, gpsList, stepList, hearList, gpsWay, swimmList, heightHome, allLaps, goUpAltitude, dropAltitude, durationPause, effectiveExerciseTime, oneLap, distanceOneLap, sportsExperience, averageLapTime, averageStepLength, averageVerticalSpeed, avgSpeed, bestSpeed, bestPace, fatBurningWeight, heartRateRecoveryRate, anaerobic, aerobic, averageStrokeRate, pullAverage, impulseAverage, pullTotal, recoveryTotal, triathlonData)
}
