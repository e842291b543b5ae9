/*
 * Gives BPModel's mac string as a mutable property reference, so callers can read and write it
 * through one shared object.
 */
package app.db.property

import com.dradanor.db.model.BPModel

//Address
class BPMacRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    BPModel::class.java, "mac", "getMac()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BPModel).mac
    }

    /**
     * A null value fails this cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BPModel).mac = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = BPMacRef()
    }
}
