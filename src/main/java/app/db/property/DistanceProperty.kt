/*
 * Reads and writes the integer distance of a GpsModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.GpsModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object DistanceProperty : MutablePropertyReference1Impl(GpsModel::class.java, "distance", "getDistance()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as GpsModel).distance
    }

    /**
     * Any Number is narrowed with toInt, so a Long 1500L stores 1500 and 12.9 stores 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).distance = (value as Number).toInt()
    }

}
