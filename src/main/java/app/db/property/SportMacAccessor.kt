/*
 * Exposes the mac String of a SportModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportMacAccessor : MutablePropertyReference1Impl(SportModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportModel).`mac`
            }
    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportModel).`mac` = value as String
            }
}
