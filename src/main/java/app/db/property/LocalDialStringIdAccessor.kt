/*
 * Exposes the String id of a LocalDialModel, which is separate from its _id field, as a property
 * reference.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalDialStringIdAccessor : MutablePropertyReference1Impl(LocalDialModel::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as LocalDialModel).`id`
            }
    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as LocalDialModel).`id` = value as String
            }
}
