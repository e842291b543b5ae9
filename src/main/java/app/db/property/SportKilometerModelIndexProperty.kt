/*
 * Exposes SportKilometerModel.index, an Int, as a mutable property reference over an untyped
 * receiver.
 */
package app.db.property

import com.dradanor.db.model.SportKilometerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportKilometerModelIndexProperty :
    MutablePropertyReference1Impl(SportKilometerModel::class.java, "index", "getIndex()I", 0) {
    override fun get(receiver: Any?): Int = (receiver as SportKilometerModel).index

    /**
     * The value must be a boxed Int; a Long or null throws on the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportKilometerModel).index = value as Int
    }
}
