/*
 * Reads and writes MenstruationModel's Int period through a mutable property reference with one
 * shared INSTANCE.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

class MenstruationPeriodRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    MenstruationModel::class.java, "period", "getPeriod()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).period
    }

    /**
     * Any Number works, so a Long 28L is stored as 28.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).period = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = MenstruationPeriodRef()
    }
}
