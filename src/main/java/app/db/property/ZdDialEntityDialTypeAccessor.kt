/*
 * Reads and writes the dialType Int of a ZdDialEntityModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.ZdDialEntityModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ZdDialEntityDialTypeAccessor : MutablePropertyReference1Impl(ZdDialEntityModel::class.java, "dialType", "getDialType()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as ZdDialEntityModel).`dialType`
            }
    /**
     * Any Number is narrowed with toInt, so a Long 2L is stored as 2 and null fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as ZdDialEntityModel).`dialType` = (value as Number).toInt()
            }
}
