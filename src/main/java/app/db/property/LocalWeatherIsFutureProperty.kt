/*
 * Reads and writes the boolean `isfuture` of a LocalWeatherModel through untyped arguments.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object LocalWeatherIsFutureProperty : MutablePropertyReference1Impl(LocalWeatherModel::class.java, "isfuture", "getIsfuture()Z", 0) {
    override fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).isfuture

    /**
     * Numbers are not coerced here: passing 1 instead of true throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).isfuture = value as Boolean
    }
}
