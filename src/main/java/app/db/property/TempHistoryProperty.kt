/*
 * Singleton mutable property reference over TempModel's isHistory flag, read through the
 * is-prefixed boolean getter.
 */
package app.db.property

import com.dradanor.db.model.TempModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object TempHistoryProperty : MutablePropertyReference1Impl(
    TempModel::class.java,
    "isHistory",
    "isHistory()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as TempModel).isHistory
    /**
     * A null value fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as TempModel).isHistory = value as Boolean }
}
