/*
 * Reads and writes BodyCompositionModel's Long time field through a mutable property reference
 * typed as Any.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel

class BodyCompositionTimeRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    BodyCompositionModel::class.java, "time", "getTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).time
    }

    /**
     * Any Number is accepted, so an Int 7 is stored as 7L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).time = (value as Number).toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = BodyCompositionTimeRef()
    }
}
