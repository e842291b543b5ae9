/*
 * Exposes BOModel.time as a mutable Kotlin property reference object; set accepts any Number and
 * converts it with toLong, so an Int 5 is stored as 5L.
 */
package app.db.property

import com.dradanor.db.model.BOModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BOTimeProperty : MutablePropertyReference1Impl(BOModel::class.java, "time", "getTime()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as BOModel).time
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel).time = (value as Number).toLong()
    }
}
