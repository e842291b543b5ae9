/*
 * Exposes the Long `time` of a SportTriathlonModel, a field separate from its `rideTime`, for
 * untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportTriathlonTimeProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "time", "getTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).time

    /**
     * Values go through toLong, so mixed numeric types are accepted; a non-Number throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).time = (value as Number).toLong()
    }
}
