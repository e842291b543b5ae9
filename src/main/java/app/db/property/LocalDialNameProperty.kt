/*
 * Property reference for LocalDialModel.dialName; get returns the name, and set casts the incoming
 * value to a non-null String before storing it.
 */
package app.db.property

import com.dradanor.db.model.LocalDialModel

object LocalDialNameProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(LocalDialModel::class, "dialName", "getDialName()Ljava/lang/String;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as LocalDialModel).dialName
    }
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalDialModel).dialName = value as String
    }
}
