/*
 * Gives untyped get and set access to the float `waterContent` of a BodyCompositionModel; the
 * descriptor "()F" marks a float getter.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object BodyCompositionWaterContentProperty : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "waterContent", "getWaterContent()F", 0) {
    override fun get(receiver: Any?): Any? = (receiver as BodyCompositionModel).waterContent

    /**
     * Integers are accepted too: an Int 45 is stored as 45.0f, while a non-Number value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).waterContent = (value as Number).toFloat()
    }
}
