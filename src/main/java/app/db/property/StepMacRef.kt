/*
 * Gives StepModel's mac string a mutable property reference, so generic code can read or overwrite
 * it.
 */
package app.db.property

import com.dradanor.db.model.StepModel

//Address
class StepMacRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    StepModel::class.java, "mac", "getMac()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as StepModel).mac
    }

    /**
     * Null or non-String values fail this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as StepModel).mac = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = StepMacRef()
    }
}
