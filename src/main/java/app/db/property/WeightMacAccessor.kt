/*
 * Exposes the mac String of a WeightModel as a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.WeightModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WeightMacAccessor : MutablePropertyReference1Impl(WeightModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as WeightModel).`mac`
            }
    /**
     * A null or non-String value fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as WeightModel).`mac` = value as String
            }
}
