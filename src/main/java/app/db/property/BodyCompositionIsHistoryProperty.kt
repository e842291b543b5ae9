/*
 * Wraps BodyCompositionModel.isHistory as a mutable property reference whose JVM signature,
 * isHistory()Z, describes a boolean getter. Set accepts only a non-null Boolean value.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BodyCompositionIsHistoryProperty :
    MutablePropertyReference1Impl(
        BodyCompositionModel::class.java, "isHistory", "isHistory()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).isHistory
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).isHistory = (value as Boolean)
    }
}
