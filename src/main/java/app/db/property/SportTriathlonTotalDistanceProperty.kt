/*
 * Property reference for SportTriathlonModel.totalDistance, a Float per the F descriptor; set
 * converts with toFloat, so a Double 42.195 loses precision beyond Float range.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonTotalDistanceProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "totalDistance", "getTotalDistance()F", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).totalDistance
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).totalDistance = (value as Number).toFloat()
    }
}
