/*
 * Exposes the mac String of a HeartRateModel as a property reference.
 */
package app.db.property

import com.dradanor.db.model.HeartRateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object HeartRateMacAccessor : MutablePropertyReference1Impl(HeartRateModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as HeartRateModel).`mac`
            }
    /**
     * A null or non-String value fails the cast before any assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as HeartRateModel).`mac` = value as String
            }
}
