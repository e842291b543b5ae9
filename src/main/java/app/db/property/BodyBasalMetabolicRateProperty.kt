package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor suffix F marks a Float getter, so the name and the signature must change
 * together.
 */
object BodyBasalMetabolicRateProperty : o_2(BodyCompositionModel::class.java, "basalMetabolicRate", "getBasalMetabolicRate()F") {
    public override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).basalMetabolicRate
    /**
     * toFloat() narrows wider numbers; a Double such as 1234.56789 loses precision beyond about
     * seven significant digits.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).basalMetabolicRate = (value as Number).toFloat()
    }
}
