package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * D in the descriptor marks a Double getter for the latitude field.
 */
object GpsLatProperty : MutablePropertyReference1Impl(GpsModel::class.java, "lat", "getLat()D", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as GpsModel).lat
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).lat = (value as Number).toDouble()
    }
}
