package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SportTriathlonModel.swimmingTime, declared as a Long.
 */
public object SportTriathlonModelSwimmingTimeAccessor : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "swimmingTime", "getSwimmingTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).swimmingTime

    /**
     * Any Number is converted via toLong. A null value throws instead of storing zero.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).swimmingTime = (value as Number).toLong()
    }
}
