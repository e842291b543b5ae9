/*
 * Reads and writes RemindTextModel.repeat, stored as a String, through a mutable property
 * reference with untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RepeatProperty2 : MutablePropertyReference1Impl(RemindTextModel::class.java, "repeat", "getRepeat()Ljava/lang/String;", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as RemindTextModel).repeat
    }

    /**
     * The value is cast to String, so a null or non-String value throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindTextModel).repeat = value as String
    }
}
