/*
 * Stores one user's profile as a Realm object: body data, daily goals, location, strides and unit
 * choices, each with a default until set. The alias properties below forward to these stored
 * fields, so either name sees the same value.
 */
package com.dradanor.db.model

import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import org.mongodb.kbson.ObjectId

open class UserInfoModel : RealmObject {

    /**
     * Each new instance gets a freshly generated ObjectId; assigning objectId replaces it, and
     * userId gives it as hex text.
     */
    @PrimaryKey
    var _id: ObjectId = ObjectId()

    var name: String = ""
    var iconPath: String = ""
    var gender = 0
    var birthday: Long = 0
    var weight: Float = 60.0f
    var height: Float = 170.0f
    var bloodPressure: String = ""
    var stepGoal: Int = 7000
    var distanceGoal: Float = 5.0f
    var caloriesGoal: Float = 350.0f
    var sleepGoal: Int = 480
    var latitude: Double = 0.0
    var longitude: Double = 0.0
    var walkingStride: Float = 60.0f
    var runningStride: Float = 100.0f
    var heightUnit: Int = 0
    var weightUnit: Int = 0
    var strideUnit: Int = 0

    /** The names the profile screen uses for the key and the two strides. */
    var objectId: ObjectId
        get() = _id
        set(value) { _id = value }

    /** The user's key as text. */
    fun userId(): String = _id.toHexString()
    /**
     * Writing walkStride or runStride sets walkingStride or runningStride directly; the alias
     * keeps no value of its own.
     */
    var walkStride: Float
        get() = walkingStride
        set(value) { walkingStride = value }
    var runStride: Float
        get() = runningStride
        set(value) { runningStride = value }
    /** The names the share screens use for the picture path and the name. */
    val avatar: String
        get() = iconPath
    val userName: String
        get() = name

    /**
     * Lists the stored fields from _id to runningStride on one line; heightUnit, weightUnit and
     * strideUnit are not included.
     */
    override fun toString(): String {
        return "UserInfoModel(_id=$_id, name='$name', iconPath='$iconPath', gender=$gender, birthday=$birthday, " +
            "weight=$weight, height=$height, bloodPressure='$bloodPressure', stepGoal=$stepGoal, " +
            "distanceGoal=$distanceGoal, caloriesGoal=$caloriesGoal, sleepGoal=$sleepGoal, latitude=$latitude, " +
            "longitude=$longitude, walkingStride=$walkingStride, runningStride=$runningStride)"
    }
}
