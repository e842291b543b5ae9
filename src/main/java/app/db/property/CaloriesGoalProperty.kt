package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2

/**
 * The name and getter descriptor must match UserInfoModel's caloriesGoal getter, which returns a
 * float ("F").
 */
object CaloriesGoalProperty : o_2(UserInfoModel::class.java, "caloriesGoal", "getCaloriesGoal()F") {

    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).caloriesGoal
    }

    /**
     * Any Number is accepted and narrowed with toFloat(); a null or non-number value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).caloriesGoal = (value as Number).toFloat()
    }
}
