/*
 * Exposes BodyCompositionModel.mac as a mutable property reference, casting the receiver and value
 * on every get or set.
 */
package app.db.property

import com.dradanor.db.model.BodyCompositionModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object MacProperty2 : MutablePropertyReference1Impl(BodyCompositionModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BodyCompositionModel).mac
    }

    /**
     * A null value fails the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BodyCompositionModel).mac = value as String
    }

}
