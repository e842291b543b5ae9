/*
 * Wraps the runningCalories float of SportTriathlonModel in a mutable property reference with
 * untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object RunningCaloriesProperty :
    MutablePropertyReference1Impl(SportTriathlonModel::class.java, "runningCalories", "getRunningCalories()F", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).runningCalories
    }

    /**
     * Any Number is converted with toFloat, so an Int 320 stores 320.0f and a Double keeps only
     * float precision.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningCalories = (value as Number).toFloat()
    }
}
