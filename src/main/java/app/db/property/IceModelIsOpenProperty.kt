/*
 * Singleton mutable property reference over IceModel's isOpen flag, read through the is-prefixed
 * boolean getter.
 */
package app.db.property

import com.dradanor.db.model.IceModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object IceModelIsOpenProperty : MutablePropertyReference1Impl(
    IceModel::class.java,
    "isOpen",
    "isOpen()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as IceModel).isOpen
    /**
     * A null value fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as IceModel).isOpen = value as Boolean }
}
