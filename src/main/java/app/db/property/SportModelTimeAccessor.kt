package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SportModel.time, declared as a Long by the "J" in the getter signature.
 */
public object SportModelTimeAccessor : MutablePropertyReference1Impl(SportModel::class.java, "time", "getTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).time

    /**
     * Int or Double inputs are widened or truncated to Long. A null value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).time = (value as Number).toLong()
    }
}
