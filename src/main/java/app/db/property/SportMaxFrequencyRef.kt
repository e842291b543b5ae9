/*
 * Exposes SportModel's nullable Integer maxFrequency as a mutable property reference for generic
 * get and set.
 */
package app.db.property

import com.dradanor.db.model.SportModel

class SportMaxFrequencyRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SportModel::class.java, "maxFrequency", "getMaxFrequency()Ljava/lang/Integer;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).maxFrequency
    }

    /**
     * Unlike the Number-based setters, this one needs an Int or null, so a Long throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).maxFrequency = value as Int?
    }

    companion object {
        @JvmField
        val INSTANCE = SportMaxFrequencyRef()
    }
}
