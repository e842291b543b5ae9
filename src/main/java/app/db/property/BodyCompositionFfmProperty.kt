/*
 * Property reference for BodyCompositionModel.FFM; set accepts any Number and narrows it with
 * toFloat, so a Double 62.75 is stored as 62.75f.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel

object BodyCompositionFfmProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(BodyCompositionModel::class, "FFM", "getFFM()F") {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).FFM
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).FFM = (value as Number).toFloat()
    }
}
