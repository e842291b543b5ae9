package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to goUpAltitude. Passing a receiver that is not a SportModel makes the cast throw
 * ClassCastException.
 */
public object SportModelGoUpAltitudeAccessor : MutablePropertyReference1Impl(SportModel::class.java, "goUpAltitude", "getGoUpAltitude()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).goUpAltitude

    /**
     * Any Number is accepted and narrowed to Int, so a Long of 3000000000 wraps to -1294967296.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).goUpAltitude = (value as Number).toInt()
    }
}
