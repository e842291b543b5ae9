/*
 * Property reference for SportAltitudeModel.time, a Long; set accepts any Number and widens it
 * with toLong, so an Int 60 becomes 60L.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel

object SportAltitudeTimeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportAltitudeModel::class, "time", "getTime()J") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportAltitudeModel).time
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportAltitudeModel).time = (value as Number).toLong()
    }
}
