/*
 * Reads and writes the bodyFatRate Float of a BodyCompositionModel through a property reference.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BodyCompositionBodyFatRateAccessor : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "bodyFatRate", "getBodyFatRate()F", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as BodyCompositionModel).`bodyFatRate`
            }
    /**
     * Any Number is accepted and converted, so an Int 20 is stored as 20.0f and a Double 18.5 as
     * 18.5f.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as BodyCompositionModel).`bodyFatRate` = (value as Number).toFloat()
            }
}
