/*
 * Reads and writes the oneLapStep integer of a SportOneLapModel through the untyped get and set of
 * a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object OneLapStepProperty : MutablePropertyReference1Impl(SportOneLapModel::class.java, "oneLapStep", "getOneLapStep()I", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).oneLapStep
    }

    /**
     * toInt narrows any Number, so 42.6 stores 42.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).oneLapStep = (value as Number).toInt()
    }

}
