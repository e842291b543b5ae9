package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.o_2

/**
 * The descriptor must match SportModel's aerobic getter, which returns an int.
 */
object AerobicProperty : o_2(SportModel::class.java, "aerobic", "getAerobic()I") {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).aerobic
    }

    /**
     * Fractional values are truncated, so 3.7 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).aerobic = (value as Number).toInt()
    }
}
