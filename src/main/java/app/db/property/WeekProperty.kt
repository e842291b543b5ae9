/*
 * Reads and writes the week integer of a BOModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.BOModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object WeekProperty : MutablePropertyReference1Impl(BOModel::class.java, "week", "getWeek()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BOModel).week
    }

    /**
     * Any Number is narrowed with toInt; a Double 3.8 stores 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BOModel).week = (value as Number).toInt()
    }

}
