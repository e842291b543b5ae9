package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.o_2

/**
 * D in the descriptor marks a Double getter for the latitude field.
 */
object GpsLatProperty : o_2(GpsModel::class.java, "lat", "getLat()D") {
    public override fun get(receiver: Any?): Any? = (receiver as GpsModel).lat
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).lat = (value as Number).toDouble()
    }
}
