/*
 * Gives untyped get and set access to the Long `rideTime` of a SportTriathlonModel.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportTriathlonRideTimeProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "rideTime", "getRideTime()J", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).rideTime

    /**
     * Any Number is widened or truncated by toLong, so Int 90 becomes 90L and Float 1.5f becomes
     * 1L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).rideTime = (value as Number).toLong()
    }
}
