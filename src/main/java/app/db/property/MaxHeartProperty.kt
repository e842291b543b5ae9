/*
 * Reads and writes the maxHeart integer of a SportModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object MaxHeartProperty : MutablePropertyReference1Impl(SportModel::class.java, "maxHeart", "getMaxHeart()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).maxHeart
    }

    /**
     * Numbers of any width are narrowed with toInt, so 180L stores 180.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).maxHeart = (value as Number).toInt()
    }

}
