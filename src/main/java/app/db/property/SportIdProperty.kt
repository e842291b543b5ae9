/*
 * Reads and writes the integer `id` of a SportModel through untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SportIdProperty : MutablePropertyReference1Impl(SportModel::class.java, "id", "getId()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportModel).id

    /**
     * A Long id is narrowed by toInt, so 4294967303L becomes 7.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).id = (value as Number).toInt()
    }
}
