/*
 * Property reference for SportStepModel.distance, an Int; set accepts any Number and narrows it
 * with toInt, so 1500L is stored as 1500.
 */
package app.db.property

import com.dradanor.db.model.SportStepModel

object SportStepDistanceProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportStepModel::class, "distance", "getDistance()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportStepModel).distance
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportStepModel).distance = (value as Number).toInt()
    }
}
