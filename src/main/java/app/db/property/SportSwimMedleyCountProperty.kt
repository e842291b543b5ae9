/*
 * Singleton mutable property reference over SportSwimModel's medleyCount integer.
 */
package app.db.property

import com.dradanor.db.model.SportSwimModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportSwimMedleyCountProperty : MutablePropertyReference1Impl(
    SportSwimModel::class.java,
    "medleyCount",
    "getMedleyCount()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportSwimModel).medleyCount
    /**
     * Any Number is narrowed to Int, so a Long 4 stores 4; a null value fails the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportSwimModel).medleyCount = (value as Number).toInt() }
}
