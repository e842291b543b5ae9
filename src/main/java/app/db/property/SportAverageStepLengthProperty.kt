/*
 * Reads and writes SportModel.averageStepLength through a singleton property reference. Values
 * travel boxed as Any, and set unboxes them as a non-null Int.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportAverageStepLengthProperty :
    MutablePropertyReference1Impl(
        SportModel::class.java, "averageStepLength", "getAverageStepLength()I", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).averageStepLength
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).averageStepLength = (value as Int)
    }
}
