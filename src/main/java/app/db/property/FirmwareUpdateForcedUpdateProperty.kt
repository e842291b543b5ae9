/*
 * Exposes the integer `forcedUpdate` of a FirmwareUpdateInfoModel, held as an Int rather than a
 * Boolean, for untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FirmwareUpdateForcedUpdateProperty : MutablePropertyReference1Impl(FirmwareUpdateInfoModel::class.java, "forcedUpdate", "getForcedUpdate()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateInfoModel).forcedUpdate

    /**
     * Any Number is narrowed with toInt, so a Double 1.0 is stored as 1.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateInfoModel).forcedUpdate = (value as Number).toInt()
    }
}
