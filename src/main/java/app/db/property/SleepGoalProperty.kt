/*
 * Reads and writes UserInfoModel.sleepGoal, an Int field, via a mutable property reference taking
 * untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SleepGoalProperty : MutablePropertyReference1Impl(UserInfoModel::class.java, "sleepGoal", "getSleepGoal()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as UserInfoModel).sleepGoal
    }

    /**
     * Narrows any Number with toInt(); 480.6 is stored as 480.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).sleepGoal = (value as Number).toInt()
    }
}
