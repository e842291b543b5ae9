package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to subcutaneousFat, a Float per the "F" signature. The receiver must be a
 * BodyCompositionModel.
 */
public object BodyCompositionModelSubcutaneousFatAccessor : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "subcutaneousFat", "getSubcutaneousFat()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).subcutaneousFat

    /**
     * A Double loses precision when narrowed to Float, so 0.1 is stored as about 0.100000001.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).subcutaneousFat = (value as Number).toFloat()
    }
}
