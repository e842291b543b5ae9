package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to BodyCompositionModel.bodyWater, a Float per the "F" signature.
 */
public object BodyCompositionModelBodyWaterAccessor : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "bodyWater", "getBodyWater()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).bodyWater

    /**
     * Doubles narrow to Float with possible precision loss. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).bodyWater = (value as Number).toFloat()
    }
}
