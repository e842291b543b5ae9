/*
 * Exposes SportTriathlonModel.swimmingCalories, a Float per the F descriptor, as a mutable
 * property reference over an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonModelSwimmingCaloriesProperty :
    MutablePropertyReference1Impl(
        SportTriathlonModel::class.java,
        "swimmingCalories",
        "getSwimmingCalories()F", 0
    ) {
    override fun get(receiver: Any?): Float = (receiver as SportTriathlonModel).swimmingCalories

    /**
     * A Double such as 12.5 fails the Float cast, so callers must pass 12.5f.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).swimmingCalories = value as Float
    }
}
