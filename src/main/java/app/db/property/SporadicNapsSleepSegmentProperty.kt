/*
 * Binds SporadicNapsModel.sleepSegment, an int according to getSleepSegment()I, to a property
 * reference. Set casts the value to a non-null Int, so other numeric types fail.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SporadicNapsSleepSegmentProperty :
    MutablePropertyReference1Impl(
        SporadicNapsModel::class.java, "sleepSegment", "getSleepSegment()I", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SporadicNapsModel).sleepSegment
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel).sleepSegment = (value as Int)
    }
}
