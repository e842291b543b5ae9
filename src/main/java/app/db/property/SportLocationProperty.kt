/*
 * Exposes SportModel.location through a property reference; set casts the value to non-null
 * String, so null throws instead of clearing the field.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportLocationProperty : MutablePropertyReference1Impl(SportModel::class.java, "location", "getLocation()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportModel).location
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).location = value as String
    }
}
