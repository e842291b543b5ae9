/*
 * Exposes HeartRateModel.time, a Long field, as a mutable property reference with untyped receiver
 * and value.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HeartRateTimeProperty : MutablePropertyReference1Impl(HeartRateModel::class.java, "time", "getTime()J", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as HeartRateModel).time
    }

    /**
     * Int and Double input are converted by toLong(); 12.8 becomes 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HeartRateModel).time = (value as Number).toLong()
    }
}
