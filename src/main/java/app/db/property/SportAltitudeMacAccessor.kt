/*
 * Reads and writes the mac String of a SportAltitudeModel through a mutable property reference.
 */
package app.db.property

import com.dradanor.db.model.SportAltitudeModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportAltitudeMacAccessor : MutablePropertyReference1Impl(SportAltitudeModel::class.java, "mac", "getMac()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportAltitudeModel).`mac`
            }
    /**
     * A null or non-String value fails the cast before assignment.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportAltitudeModel).`mac` = value as String
            }
}
