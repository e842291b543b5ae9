/*
 * Singleton mutable property reference exposing WorldClockModel's localizedName string for untyped
 * get and set calls.
 */
package app.db.property

import com.dradanor.db.model.WorldClockModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object WorldClockLocalizedNameProperty : MutablePropertyReference1Impl(
    WorldClockModel::class.java,
    "localizedName",
    "getLocalizedName()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as WorldClockModel).localizedName
    /**
     * A receiver that is not a WorldClockModel throws on the cast.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as WorldClockModel).localizedName = value as String }
}
