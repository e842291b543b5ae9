package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor "getTime()J" requires HeartRateModel.time to keep a long type.
 */
object HeartRateTimeProperty : o_2(HeartRateModel::class.java, "time", "getTime()J") {

    override fun get(receiver: Any?): Any? {
        return (receiver as HeartRateModel).time
    }

    /**
     * The value is widened or narrowed through Number.toLong(); a null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as HeartRateModel).time = (value as Number).toLong()
    }
}
