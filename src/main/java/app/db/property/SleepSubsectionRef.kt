/*
 * Wraps SleepModel's Boolean subsection field in a mutable property reference, where get reads it
 * and set replaces it.
 */
package app.db.property

import com.dradanor.db.model.SleepModel

class SleepSubsectionRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    SleepModel::class.java, "subsection", "getSubsection()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SleepModel).subsection
    }

    /**
     * Numbers such as 0 are not converted and throw.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepModel).subsection = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = SleepSubsectionRef()
    }
}
