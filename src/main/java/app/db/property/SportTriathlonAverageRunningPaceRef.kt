/*
 * Reads and writes SportTriathlonModel's Long averageRunningPace through a mutable property
 * reference whose get and set cast the untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel

// The average running pace
class SportTriathlonAverageRunningPaceRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportTriathlonModel::class.java, "averageRunningPace", "getAverageRunningPace()J", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportTriathlonModel).averageRunningPace
    }

    /**
     * Any Number is converted with toLong, so a Double 5.9 is stored as 5.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).averageRunningPace = (value as Number).toLong()
    }

    companion object {
        @JvmField
        val INSTANCE = SportTriathlonAverageRunningPaceRef()
    }
}
