/*
 * Property reference for SportModel.anaerobic, an Int field; set casts the value to Number and
 * calls toInt, which truncates fractional values toward zero.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportAnaerobicProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class, "anaerobic", "getAnaerobic()I") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).anaerobic
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).anaerobic = (value as Number).toInt()
    }
}
