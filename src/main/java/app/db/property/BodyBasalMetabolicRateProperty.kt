/*
 * Gives untyped get and set access to BodyCompositionModel.basalMetabolicRate; set takes any
 * Number and converts it with toFloat, so a Double 1500.25 is stored as the Float 1500.25f.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BodyBasalMetabolicRateProperty : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "basalMetabolicRate", "getBasalMetabolicRate()F", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).basalMetabolicRate
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).basalMetabolicRate = (value as Number).toFloat()
    }
}
