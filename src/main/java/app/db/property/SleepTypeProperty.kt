/*
 * Exposes the sleepType integer of SporadicNapsModel as a mutable property reference with untyped
 * get and set.
 */
package app.db.property

import com.dradanor.db.model.SporadicNapsModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object SleepTypeProperty : MutablePropertyReference1Impl(SporadicNapsModel::class.java, "sleepType", "getSleepType()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SporadicNapsModel).sleepType
    }

    /**
     * Any Number is narrowed with toInt, so a Long 2L stores 2.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SporadicNapsModel).sleepType = (value as Number).toInt()
    }

}
