/*
 * Exposes the Long id of a ZdDialCustomModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialCustomModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialCustomIdAccessor : MutablePropertyReference1Impl(ZdDialCustomModel::class.java, "id", "getId()J", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as ZdDialCustomModel).`id`
            }
    /**
     * Any Number is converted with toLong, so an Int 5 is stored as 5L.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as ZdDialCustomModel).`id` = (value as Number).toLong()
            }
}
