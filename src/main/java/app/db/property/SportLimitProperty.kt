/*
 * Property reference for SportModel.limit; set converts any Number with toInt, so a Long 5 and a
 * Double 5.0 both store 5.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportLimitProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class, "limit", "getLimit()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).limit
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).limit = (value as Number).toInt()
    }
}
