/*
 * Property reference for SporadicNapsModel.time; set accepts any Number and stores it via toLong,
 * so an Int or a Double both become a long.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SporadicNapsTimeProperty : MutablePropertyReference1Impl(SporadicNapsModel::class.java, "time", "getTime()J", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SporadicNapsModel).time
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel).time = (value as Number).toLong()
    }
}
