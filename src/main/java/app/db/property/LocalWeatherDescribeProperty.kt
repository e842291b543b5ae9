/*
 * Singleton mutable property reference reading and writing LocalWeatherModel's weatherDescribe
 * string, casting the untyped receiver on each call.
 */
package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object LocalWeatherDescribeProperty : MutablePropertyReference1Impl(
    LocalWeatherModel::class.java,
    "weatherDescribe",
    "getWeatherDescribe()Ljava/lang/String;",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).weatherDescribe
    /**
     * The value is cast, not converted, so a number is rejected instead of being turned into text.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as LocalWeatherModel).weatherDescribe = value as String }
}
