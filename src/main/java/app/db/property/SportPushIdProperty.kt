/*
 * Singleton mutable property reference over SportPushModel's id field, getting and setting it
 * through casts of the untyped receiver and value.
 */
package app.db.property

import com.dradanor.db.model.SportPushModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportPushIdProperty : MutablePropertyReference1Impl(
    SportPushModel::class.java,
    "id",
    "getId()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportPushModel).id
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportPushModel).id = value as Int }
}
