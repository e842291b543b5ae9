/*
 * Exposes the calorie Float of a StepModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.StepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object StepCalorieAccessor : MutablePropertyReference1Impl(StepModel::class.java, "calorie", "getCalorie()F", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as StepModel).`calorie`
            }
    /**
     * Any Number is converted with toFloat, so an Int 120 is stored as 120.0f.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as StepModel).`calorie` = (value as Number).toFloat()
            }
}
