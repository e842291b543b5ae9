package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SportModel.dropAltitude, stored as an Int.
 */
public object SportModelDropAltitudeAccessor : MutablePropertyReference1Impl(SportModel::class.java, "dropAltitude", "getDropAltitude()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).dropAltitude

    /**
     * Fractions are truncated, so 12.7 is stored as 12. Long inputs may wrap.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).dropAltitude = (value as Number).toInt()
    }
}
