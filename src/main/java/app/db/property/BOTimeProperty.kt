package app.db.property

import com.dradanor.db.model.BOModel
import kotlin.jvm.internal.o_2

/**
 * J marks a Long getter for the time field.
 */
object BOTimeProperty : o_2(BOModel::class.java, "time", "getTime()J") {
    public override fun get(receiver: Any?): Any? = (receiver as BOModel).time
    /**
     * Int inputs widen losslessly; Double inputs lose their fraction through toLong().
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel).time = (value as Number).toLong()
    }
}
