/*
 * Property reference for SportOneLapModel.mac, typed as String by its descriptor; set casts to
 * non-null String, failing on null or any other type.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportOneLapMacProperty : MutablePropertyReference1Impl(SportOneLapModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as SportOneLapModel).mac
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).mac = value as String
    }
}
