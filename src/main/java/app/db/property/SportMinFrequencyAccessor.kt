/*
 * Exposes the nullable minFrequency Int of a SportModel as a property reference.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportMinFrequencyAccessor : MutablePropertyReference1Impl(SportModel::class.java, "minFrequency", "getMinFrequency()Ljava/lang/Integer;", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportModel).`minFrequency`
            }
    /**
     * Null is accepted, but unlike the Number-based accessors only an Int passes, so a Long 60L
     * fails the cast.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportModel).`minFrequency` = value as Int?
            }
}
