/*
 * Reads and writes SleepModel.light through a mutable property reference with untyped receiver and
 * value.
 */
package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LightProperty : MutablePropertyReference1Impl(SleepModel::class.java, "light", "getLight()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).light
    }

    /**
     * Fractional input is truncated by toInt(); 45.9 is stored as 45.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).light = (value as Number).toInt()
    }
}
