/*
 * Exposes the startreminder Int of a MenstruationModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationStartReminderAccessor : MutablePropertyReference1Impl(MenstruationModel::class.java, "startreminder", "getStartreminder()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as MenstruationModel).`startreminder`
            }
    /**
     * Any Number is narrowed with toInt, so 1L is stored as 1 and 1.9 as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as MenstruationModel).`startreminder` = (value as Number).toInt()
            }
}
