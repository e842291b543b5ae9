/*
 * Exposes the name string of a MenstruationModel as a mutable property reference with untyped get
 * and set.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object NameProperty : MutablePropertyReference1Impl(MenstruationModel::class.java, "name", "getName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as MenstruationModel).name
    }

    /**
     * The value must be a non-null String, or the cast throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as MenstruationModel).name = value as String
    }

}
