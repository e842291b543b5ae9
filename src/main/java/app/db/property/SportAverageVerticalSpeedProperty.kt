/*
 * Wraps SportModel.averageVerticalSpeed as an int-typed property reference, following
 * getAverageVerticalSpeed()I. Set casts to a non-null Int, so a Float or Double speed fails the
 * cast.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportAverageVerticalSpeedProperty :
    MutablePropertyReference1Impl(
        SportModel::class.java, "averageVerticalSpeed", "getAverageVerticalSpeed()I", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).averageVerticalSpeed
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).averageVerticalSpeed = (value as Int)
    }
}
