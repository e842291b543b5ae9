/*
 * Property reference for PrefabDialModel.dialSize, which is held as a String rather than a number;
 * set rejects null values through its cast.
 */
package app.db.property

import com.dradanor.db.model.PrefabDialModel

object PrefabDialSizeProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(PrefabDialModel::class, "dialSize", "getDialSize()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as PrefabDialModel).dialSize
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as PrefabDialModel).dialSize = value as String
    }
}
