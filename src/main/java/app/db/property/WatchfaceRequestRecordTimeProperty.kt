/*
 * Wraps WatchfaceRequestRecordModel.time, a long according to getTime()J, as a property reference.
 * Set casts to a non-null Long, so a boxed Int value fails the cast instead of widening.
 */
package app.db.property

import com.dradanor.db.model.WatchfaceRequestRecordModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WatchfaceRequestRecordTimeProperty :
    MutablePropertyReference1Impl(
        WatchfaceRequestRecordModel::class.java, "time", "getTime()J", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as WatchfaceRequestRecordModel).time
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as WatchfaceRequestRecordModel).time = (value as Long)
    }
}
