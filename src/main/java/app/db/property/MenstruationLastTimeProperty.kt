/*
 * Singleton mutable property reference exposing MenstruationModel's pregnancyLastTimeMenstruation
 * long for untyped get and set calls.
 */
package app.db.property

import com.dradanor.db.model.MenstruationModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object MenstruationLastTimeProperty : MutablePropertyReference1Impl(
    MenstruationModel::class.java,
    "pregnancyLastTimeMenstruation",
    "getPregnancyLastTimeMenstruation()J",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as MenstruationModel).pregnancyLastTimeMenstruation
    /**
     * Going through Number lets an Int or a Long store the same value, so an Int 1000 stores
     * 1000L.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as MenstruationModel).pregnancyLastTimeMenstruation = (value as Number).toLong() }
}
