/*
 * Wraps SportTriathlonModel.runningDistance, a float according to getRunningDistance()F, as a
 * property reference. Set casts to a non-null Float, so an Int or Double value fails rather than
 * being converted.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonRunningDistanceProperty :
    MutablePropertyReference1Impl(
        SportTriathlonModel::class.java, "runningDistance", "getRunningDistance()F", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).runningDistance
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).runningDistance = (value as Float)
    }
}
