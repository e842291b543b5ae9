package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * D marks a Double getter; get boxes the primitive into a Double.
 */
object LocalWeatherMinTempProperty : MutablePropertyReference1Impl(LocalWeatherModel::class.java, "minTemp", "getMinTemp()D", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).minTemp
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).minTemp = (value as Number).toDouble()
    }
}
