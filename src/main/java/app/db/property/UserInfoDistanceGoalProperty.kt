/*
 * Property reference for UserInfoModel.distanceGoal, a Float; set converts any Number with
 * toFloat, so an Int goal of 5 is stored as 5.0f.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel

object UserInfoDistanceGoalProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(UserInfoModel::class, "distanceGoal", "getDistanceGoal()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).distanceGoal
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).distanceGoal = (value as Number).toFloat()
    }
}
