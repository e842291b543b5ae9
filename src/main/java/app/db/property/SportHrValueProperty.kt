/*
 * Singleton mutable property reference over SportHrModel's value integer, casting receiver and
 * value on each call.
 */
package app.db.property

import com.dradanor.db.model.SportHrModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportHrValueProperty : MutablePropertyReference1Impl(
    SportHrModel::class.java,
    "value",
    "getValue()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportHrModel).value
    /**
     * Any Number is narrowed to Int, so a Long 120 stores 120.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportHrModel).value = (value as Number).toInt() }
}
