/*
 * Accesses GpsModel.height as an Int; set converts any Number with toInt, so a Long above
 * Int.MAX_VALUE keeps only its low 32 bits.
 */
package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object GpsHeightProperty : MutablePropertyReference1Impl(GpsModel::class.java, "height", "getHeight()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as GpsModel).height
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).height = (value as Number).toInt()
    }
}
