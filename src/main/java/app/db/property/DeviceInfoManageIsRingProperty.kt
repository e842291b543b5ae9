/*
 * Presents DeviceInfoManageModel.isRing as a mutable property reference described by the boolean
 * getter signature isRing()Z. Reads and writes cast the receiver to that model first.
 */
package app.db.property

import com.dradanor.db.model.DeviceInfoManageModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DeviceInfoManageIsRingProperty :
    MutablePropertyReference1Impl(
        DeviceInfoManageModel::class.java, "isRing", "isRing()Z", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as DeviceInfoManageModel).isRing
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as DeviceInfoManageModel).isRing = (value as Boolean)
    }
}
