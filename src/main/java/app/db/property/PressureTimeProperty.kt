/*
 * Singleton mutable property reference over PressureModel's time long, casting the untyped
 * receiver on each call.
 */
package app.db.property

import com.dradanor.db.model.PressureModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PressureTimeProperty : MutablePropertyReference1Impl(
    PressureModel::class.java,
    "time",
    "getTime()J",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as PressureModel).time
    /**
     * An Int 60 is widened to 60L.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as PressureModel).time = (value as Number).toLong() }
}
