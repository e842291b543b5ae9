package com.dradanor.orunningplus.manager

import java.util.Date

/**
 * Stores what a KCT watch reports (sport records, steps, heart rate, its settings) through
 * [DataManager], under the names the watch's result handler uses.
 */
object DeviceDataSaver {

    /** One sport record; the watch reports paces in the speed slots. */
    @JvmStatic
    fun saveSportRecord(
        timeStamp: Date?, sportType: Int, duration: Long, steps: Int, distance: Float, calories: Float,
        maxHeartRate: Int, minHeartRate: Int, avgHeartRate: Int,
        maxSpeed: Int? = null, minSpeed: Int? = null, avgSpeed: Int? = null, heartRate: String? = null
    ) {
        if (timeStamp == null) return
        DataManager.saveSportRecord(
            timeStamp, sportType, duration, steps, distance, calories, maxHeartRate, minHeartRate, avgHeartRate,
            maxPace = maxSpeed, minPace = minSpeed, avgPace = avgSpeed, heartRateArray = heartRate
        )
    }

    /** Today's running step total. */
    @JvmStatic
    fun saveCurrentSteps(date: Date, steps: Int, distance: Float, calories: Float) =
        DataManager.saveStep(date, steps, calories, distance)

    @JvmStatic
    fun saveRealtimeHeartRate(heartRate: Int) = DataManager.saveHeartRate(heartRate)

    /** Hourly step history. */
    @JvmStatic
    fun saveHistoryRecords(records: List<HashMap<String, Any>>) = DataManager.saveHistoryStep(records)

    @JvmStatic
    fun saveTemperatureSettings(settings: HashMap<String, Any>) = DataManager.saveTempReminder(settings)

    @JvmStatic
    fun saveSedentarySettings(settings: HashMap<*, *>) = DataManager.saveSitReminder(settings)

    @JvmStatic
    fun saveDoNotDisturbSettings(settings: HashMap<String, Any>) = DataManager.writeDndSchedule(settings)

    @JvmStatic
    fun saveHeartRateSettings(settings: HashMap<String, Any>) = DataManager.saveHeartRateSelfCheck(settings)

    @JvmStatic
    fun saveDrinkWaterSettings(settings: HashMap<String, Any>) = DataManager.writeDrinkRemindList(settings)

    @JvmStatic
    fun saveGestureSettings(settings: HashMap<String, Any>) = DataManager.writeGesture(settings)

    @JvmStatic
    fun saveAlarmSettings(alarms: List<HashMap<String, Any>>) = DataManager.saveAlarmList(alarms)
}
