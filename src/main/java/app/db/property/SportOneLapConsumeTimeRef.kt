/*
 * Reads and writes SportOneLapModel's Long consumeTime through a mutable property reference built
 * from its getter signature.
 */
package app.db.property

import com.dradanor.db.model.SportOneLapModel

class SportOneLapConsumeTimeRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportOneLapModel::class.java, "consumeTime", "getConsumeTime()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).consumeTime
    }

    /**
     * Any Number is widened to Long, so an Int 90 stores 90L.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).consumeTime = (value as Number).toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = SportOneLapConsumeTimeRef()
    }
}
