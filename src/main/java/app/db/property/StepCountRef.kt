/*
 * Reads and writes StepModel's Int step field through a mutable property reference matching
 * getStep()I.
 */
package app.db.property

import com.dradanor.db.model.StepModel

//step count
class StepCountRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    StepModel::class.java, "step", "getStep()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).step
    }

    /**
     * Through toInt, a Long 100L is stored as 100.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).step = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = StepCountRef()
    }
}
