package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SportModel.sportTime, a Long field per the "J" signature.
 */
public object SportModelSportTimeAccessor : MutablePropertyReference1Impl(SportModel::class.java, "sportTime", "getSportTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).sportTime

    /**
     * Int inputs widen to Long. Fractional inputs are truncated.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).sportTime = (value as Number).toLong()
    }
}
