/*
 * Reads and writes the averageLapTime integer of a SportModel through the untyped get and set of a
 * mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object AverageLapTimeProperty : MutablePropertyReference1Impl(SportModel::class.java, "averageLapTime", "getAverageLapTime()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).averageLapTime
    }

    /**
     * Any Number is accepted and narrowed with toInt, so 90.7 is stored as 90.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).averageLapTime = (value as Number).toInt()
    }

}
