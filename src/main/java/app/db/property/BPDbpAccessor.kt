/*
 * Exposes the dbp Int of a BPModel as a mutable property reference, so callers holding only an
 * untyped receiver can read or write it.
 */
package app.db.property

import com.dradanor.db.model.BPModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object BPDbpAccessor : MutablePropertyReference1Impl(BPModel::class.java, "dbp", "getDbp()I", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as BPModel).`dbp`
            }
    override fun set(receiver: Any?, value: Any?) {
                (receiver as BPModel).`dbp` = (value as Number).toInt()
            }
}
