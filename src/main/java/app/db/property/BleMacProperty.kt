/*
 * Reads and writes the bleMac string of a RemindModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.RemindModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BleMacProperty : MutablePropertyReference1Impl(RemindModel::class.java, "bleMac", "getBleMac()Ljava/lang/String;", 0) {
    /**
     * A receiver that is not a RemindModel fails the cast with ClassCastException.
     */
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).bleMac
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).bleMac = value as String
    }

}
