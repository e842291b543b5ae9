/*
 * Exposes the String id of a PrefabDialModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object PrefabDialIdAccessor : MutablePropertyReference1Impl(PrefabDialModel::class.java, "id", "getId()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as PrefabDialModel).`id`
            }
    /**
     * A null or non-String value fails the cast and nothing is stored.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as PrefabDialModel).`id` = value as String
            }
}
