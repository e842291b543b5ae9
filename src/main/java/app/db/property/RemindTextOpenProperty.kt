/*
 * Singleton mutable property reference for RemindTextModel's open flag, whose getter is getOpen
 * rather than an is-prefixed name.
 */
package app.db.property

import com.dradanor.db.model.RemindTextModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object RemindTextOpenProperty : MutablePropertyReference1Impl(
    RemindTextModel::class.java,
    "open",
    "getOpen()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as RemindTextModel).open
    /**
     * Only a non-null Boolean passes the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as RemindTextModel).open = value as Boolean }
}
