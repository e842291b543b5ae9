/*
 * Realm write block that logs the incoming TriathlonData, copies it field by field into a new
 * SportTriathlonModel and returns the managed copy from copyToRealm. The row is tied to its parent
 * sport through sport.id, and also to the device mac and the week passed in. Times, speed, pace
 * and steps become Long, and distances and calories become Float. Heart-rate and zone fields are
 * copied as they are.
 */
package com.dradanor.orunningplus.manager

import com.dradanor.db.model.SportModel
import com.dradanor.db.model.SportTriathlonModel
import logging.Logger2 as AppLogger
import com.dradanor.oplayerlibrary.bean.TriathlonData

class SaveTriathlonSportTransaction(
    private val triathlon: TriathlonData,
    private val sport: SportModel,
    private val macAddress: String,
    private val week: Int,
) : (io.realm.kotlin.MutableRealm) -> SportTriathlonModel {
    override fun invoke(txn: io.realm.kotlin.MutableRealm): SportTriathlonModel {
        AppLogger.info("保存新运动铁人三项：$triathlon")

        val model = SportTriathlonModel().apply {
            index = sport.id
            mac = macAddress
            // Time is copied with no unit change, unlike the pressure and cycle writes that divide
            // milliseconds by 1000.
            time = triathlon.time.toLong()
            // Inside apply, the model's own week shadows the constructor value, so the qualifier
            // is needed; a bare week would assign the field to itself.
            week = this@SaveTriathlonSportTransaction.week
            countVersion2 = triathlon.countVersion2
            sportModel = triathlon.sportModel
            exerciseTime = triathlon.exerciseTime.toLong()
            totalDistance = triathlon.totalDistance.toFloat()
            swimmingTime = triathlon.swimmingTime.toLong()
            swimmingCalories = triathlon.swimmingCalories.toFloat()
            rideTime = triathlon.rideTime.toLong()
            ridingDistance = triathlon.ridingDistance.toFloat()
            ridingSpeed = triathlon.ridingSpeed.toLong()
            runningTime = triathlon.runningTime.toLong()
            runningSteps = triathlon.runningSteps.toLong()
            runningCalories = triathlon.runningCalories.toFloat()
            runningDistance = triathlon.runningDistance.toFloat()
            averageRunningPace = triathlon.averageRunningPace.toLong()
            conversionTime1 = triathlon.conversionTime1.toLong()
            conversionTime2 = triathlon.conversionTime2.toLong()
            maximumHeartRate = triathlon.maximumHeartRate
            minimumHeartRate = triathlon.minimumHeartRate
            averageHeartRate = triathlon.averageHeartRate
            limit = triathlon.limit
            anaerobic = triathlon.anaerobic
            aerobic = triathlon.aerobic
            heartRateRecoveryRate = triathlon.heartRateRecoveryRate
            fatBurning = triathlon.fatBurning
            energy = triathlon.energy
            aerobicValue = triathlon.aerobicValue
            noOxygenValue = triathlon.noOxygenValue
            warmUp = triathlon.warmUp
        }

        return txn.copyToRealm(model)
    }
}
