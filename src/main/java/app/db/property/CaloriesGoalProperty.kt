/*
 * Reads and writes UserInfoModel.caloriesGoal, a Float field, through an untyped mutable property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object CaloriesGoalProperty : MutablePropertyReference1Impl(UserInfoModel::class.java, "caloriesGoal", "getCaloriesGoal()F", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).caloriesGoal
    }

    /**
     * Converts any Number, so an Int 2000 becomes 2000.0f and a Double may lose precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).caloriesGoal = (value as Number).toFloat()
    }
}
