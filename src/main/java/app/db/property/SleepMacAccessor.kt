/*
 * Exposes the mac String of a SleepModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SleepModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SleepMacAccessor : MutablePropertyReference1Impl(SleepModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SleepModel).`mac`
            }
    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SleepModel).`mac` = value as String
            }
}
