/*
 * Wraps the float `skeletalMuscleRate` of a BodyCompositionModel as a mutable property reference
 * with untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BodyCompositionSkeletalMuscleRateProperty : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "skeletalMuscleRate", "getSkeletalMuscleRate()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).skeletalMuscleRate

    /**
     * Any Number is converted with toFloat, so a Double 0.1 is stored as the nearest float.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).skeletalMuscleRate = (value as Number).toFloat()
    }
}
