/*
 * Exposes ECGModel.time, a Long field, as an untyped mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ECGModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ECGTimeProperty : MutablePropertyReference1Impl(ECGModel::class.java, "time", "getTime()J", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as ECGModel).time
    }

    /**
     * Widens Int input with toLong(), so 5 becomes 5L; non-Number values throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ECGModel).time = (value as Number).toLong()
    }
}
