/*
 * Reads and writes SportModel's Int averageSpeed through a mutable property reference with a
 * shared INSTANCE.
 */
package app.db.property

import com.dradanor.db.model.SportModel

class SportAverageSpeedRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportModel::class.java, "averageSpeed", "getAverageSpeed()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).averageSpeed
    }

    /**
     * toInt drops fractions, so 12.8 is stored as 12.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).averageSpeed = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = SportAverageSpeedRef()
    }
}
