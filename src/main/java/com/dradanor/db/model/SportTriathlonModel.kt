/*
 * A flat Realm record of one triathlon session: each leg's time, distance, calories and pace sit
 * side by side with heart-rate figures, all in plain numeric fields with zero defaults. Only _id
 * is the primary key, so nothing here stops two records from sharing one index.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.BsonObjectId

/**
 * A triathlon session (swim, ride, run and the two transitions), linked to its SportModel by index
 * (SportModel.id). Times are seconds, distances kilometres as sent by the watch.
 */
open class SportTriathlonModel : RealmObject {
    @PrimaryKey
    var _id: BsonObjectId = BsonObjectId()
    var index: Int = 0
    var mac: String = ""
    var time: Long = 0
    var week: Int = 0
    var countVersion2: Int = 0
    /**
     * sportModel is a plain Int, not a reference to a SportModel record; the link to SportModel
     * goes through index.
     */
    var sportModel: Int = 0
    /**
     * The record does not derive exerciseTime or totalDistance from the leg fields; each is stored
     * as set.
     */
    var exerciseTime: Long = 0
    var totalDistance: Float = 0f
    var swimmingTime: Long = 0
    var swimmingCalories: Float = 0f
    var rideTime: Long = 0
    var ridingDistance: Float = 0f
    /**
     * ridingSpeed and averageRunningPace are Long, unlike the Float distances and calories.
     */
    var ridingSpeed: Long = 0
    var ridingCalories: Float = 0f
    var runningTime: Long = 0
    var runningSteps: Long = 0
    var runningCalories: Float = 0f
    var runningDistance: Float = 0f
    var averageRunningPace: Long = 0
    var conversionTime1: Long = 0
    var conversionTime2: Long = 0
    var maximumHeartRate: Int = 0
    var minimumHeartRate: Int = 0
    var averageHeartRate: Int = 0
    /**
     * From here to warmUp the fields are plain Ints with no range checks in this class.
     */
    var limit: Int = 0
    var anaerobic: Int = 0
    var aerobic: Int = 0
    var heartRateRecoveryRate: Int = 0
    var fatBurning: Int = 0
    var energy: Int = 0
    var aerobicValue: Int = 0
    var noOxygenValue: Int = 0
    var warmUp: Int = 0

    /**
     * Prints every stored field in declaration order.
     */
    override fun toString(): String =
        "SportTriathlonModel(_id=$_id, index=$index, mac='$mac', time=$time, week=$week, countVersion2=$countVersion2, sportModel=$sportModel, exerciseTime=$exerciseTime, totalDistance=$totalDistance, swimmingTime=$swimmingTime, swimmingCalories=$swimmingCalories, rideTime=$rideTime, ridingDistance=$ridingDistance, ridingSpeed=$ridingSpeed, ridingCalories=$ridingCalories, runningTime=$runningTime, runningSteps=$runningSteps, runningCalories=$runningCalories, runningDistance=$runningDistance, averageRunningPace=$averageRunningPace, conversionTime1=$conversionTime1, conversionTime2=$conversionTime2, maximumHeartRate=$maximumHeartRate, minimumHeartRate=$minimumHeartRate, averageHeartRate=$averageHeartRate, limit=$limit, anaerobic=$anaerobic, aerobic=$aerobic, heartRateRecoveryRate=$heartRateRecoveryRate, fatBurning=$fatBurning, energy=$energy, aerobicValue=$aerobicValue, noOxygenValue=$noOxygenValue, warmUp=$warmUp)"
}
