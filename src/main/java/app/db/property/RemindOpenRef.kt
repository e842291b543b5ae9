/*
 * Reads and writes RemindModel's Boolean open flag through a mutable property reference matching
 * getOpen()Z.
 */
package app.db.property

import com.dradanor.db.model.RemindModel

//open
class RemindOpenRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    RemindModel::class.java, "open", "getOpen()Z", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as RemindModel).open
    }

    /**
     * Only a non-null Boolean passes, so 1 or null throws.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as RemindModel).open = value as Boolean
    }

    companion object {
        @JvmField
        val INSTANCE = RemindOpenRef()
    }
}
