/*
 * Exposes SportTriathlonModel.limit, an Int field, as a mutable property reference taking untyped
 * arguments.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LimitProperty : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "limit", "getLimit()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).limit
    }

    /**
     * Any Number is accepted and narrowed with toInt(); other types fail the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).limit = (value as Number).toInt()
    }
}
