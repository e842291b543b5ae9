/*
 * Singleton mutable property reference over MenstruationModel's pregnancyWatchRemind flag; the
 * descriptor's Z return marks a boolean getter.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationWatchRemindProperty : MutablePropertyReference1Impl(
    MenstruationModel::class.java,
    "pregnancyWatchRemind",
    "getPregnancyWatchRemind()Z",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as MenstruationModel).pregnancyWatchRemind
    /**
     * A non-Boolean value such as 1 fails the cast rather than meaning true.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as MenstruationModel).pregnancyWatchRemind = value as Boolean }
}
