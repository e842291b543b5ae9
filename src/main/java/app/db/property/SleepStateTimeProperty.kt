/*
 * Singleton mutable property reference over SleepStateModel's time long, with receiver and value
 * typed Any.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SleepStateTimeProperty : MutablePropertyReference1Impl(
    SleepStateModel::class.java,
    "time",
    "getTime()J",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SleepStateModel).time
    /**
     * Any Number converts to Long, so a Double 1.9 stores 1.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SleepStateModel).time = (value as Number).toLong() }
}
