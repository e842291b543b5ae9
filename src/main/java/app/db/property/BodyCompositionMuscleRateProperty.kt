/*
 * Singleton mutable property reference over BodyCompositionModel's muscleRate float, casting the
 * untyped receiver on each get and set.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BodyCompositionMuscleRateProperty : MutablePropertyReference1Impl(
    BodyCompositionModel::class.java,
    "muscleRate",
    "getMuscleRate()F",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).muscleRate
    /**
     * Converting through Number lets an Int 40 store 40.0f.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as BodyCompositionModel).muscleRate = (value as Number).toFloat() }
}
