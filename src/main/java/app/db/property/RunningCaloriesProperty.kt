package app.db.property

import com.dradanor.db.model.SportTriathlonModel

import kotlin.jvm.internal.o_2

// 属性引用的 getter/setter 逻辑
object RunningCaloriesProperty :
    o_2(SportTriathlonModel::class.java, "runningCalories", "getRunningCalories()F") {
    /**
     * The receiver must be a SportTriathlonModel; the Float result is returned boxed.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).runningCalories
    }

    /**
     * Any Number is converted with toFloat, so a Double loses precision beyond about seven digits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningCalories = (value as Number).toFloat()
    }
}
