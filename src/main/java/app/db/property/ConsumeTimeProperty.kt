/*
 * Exposes SportAltitudeModel.consumeTime as a mutable property reference with untyped receiver and
 * value.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ConsumeTimeProperty : MutablePropertyReference1Impl(SportAltitudeModel::class.java, "consumeTime", "getConsumeTime()I", 0){

    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel).consumeTime
    }

    /**
     * A Long above Int.MAX_VALUE wraps when narrowed by toInt(), and a non-Number value fails the
     * cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).consumeTime = (value as Number).toInt()
    }
}
