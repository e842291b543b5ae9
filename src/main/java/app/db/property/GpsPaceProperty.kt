package app.db.property

import com.dradanor.db.model.GpsModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for GpsModel.pace; "()I" means set only accepts an Int value.
 */
object GpsPaceProperty :
    MutablePropertyReference1Impl(GpsModel::class.java, "pace", "getPace()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as GpsModel).pace
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as GpsModel).pace = (value as Int)
    }
}
