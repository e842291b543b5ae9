/*
 * Binds DeviceInfoModel.isBind to a reusable property reference. Get returns the boolean boxed as
 * Any, and set unboxes a non-null Boolean.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoIsBindProperty :
    MutablePropertyReference1Impl(DeviceInfoModel::class.java, "isBind", "isBind()Z", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoModel).isBind
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoModel).isBind = (value as Boolean)
    }
}
