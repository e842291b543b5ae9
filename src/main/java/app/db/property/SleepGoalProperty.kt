package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.o_2

/**
 * sleepGoal is an int ("I"), whereas caloriesGoal on the same model is a float.
 */
object SleepGoalProperty : o_2(UserInfoModel::class.java, "sleepGoal", "getSleepGoal()I") {

    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).sleepGoal
    }

    /**
     * A Float goal is truncated by toInt(), so 7.5 is stored as 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).sleepGoal = (value as Number).toInt()
    }
}
