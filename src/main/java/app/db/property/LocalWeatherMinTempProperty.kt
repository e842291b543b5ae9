package app.db.property

import com.dradanor.db.model.LocalWeatherModel
import kotlin.jvm.internal.o_2

/**
 * D marks a Double getter; get boxes the primitive into a Double.
 */
object LocalWeatherMinTempProperty : o_2(LocalWeatherModel::class.java, "minTemp", "getMinTemp()D") {
    public override fun get(receiver: Any?): Any? = (receiver as LocalWeatherModel).minTemp
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as LocalWeatherModel).minTemp = (value as Number).toDouble()
    }
}
