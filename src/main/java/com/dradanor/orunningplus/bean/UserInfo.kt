/*
 * Stores one user's profile, daily goals, last location and stride lengths as a Realm object;
 * non-null fields start with the defaults shown until they are set.
 */
package com.dradanor.orunningplus.bean

import io.realm.RealmObject
import java.util.Date

/**
 * Declared open because Realm builds subclasses of its model classes at runtime.
 */
open class UserInfo : RealmObject() {

    var name: String? = null
    var iconPath: String? = null
    var gender: Int? = null
    var birthday: Date? = null
    var weight: Float = 60f
    var height: Float = 170f
    var bloodPressure: String? = null
    var stepGoal: Int = 7000
    var distanceGoal: Float = 5f
    var caloriesGoal: Float = 350f
    /**
     * Eight hours kept in minutes, so the default is 480.
     */
    var sleepGoal: Int = 8 * 60
    /**
     * location info
     * */
    var latitude = 0.0
    /**
     * Both coordinates stay 0.0 until a location is saved.
     */
    var longitude = 0.0
    var walkingStride: Float =60f
    var runningStride: Float = 100f

    var migrated :Int = 0

    /**
     * Lists every stored field, so any new field should be added here as well.
     */
    override fun toString(): String {
        return "UserInfo(name=$name, iconPath=$iconPath, gender=$gender, birthday=$birthday, weight=$weight, height=$height, bloodPressure=$bloodPressure, stepGoal=$stepGoal, distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, latitude=$latitude, longitude=$longitude, walkingStride=$walkingStride, runningStride=$runningStride, migrated=$migrated)"
    }
}
