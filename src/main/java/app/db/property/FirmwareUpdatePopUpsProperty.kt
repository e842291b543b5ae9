/*
 * Exposes the integer `popUps` of a FirmwareUpdateInfoModel for untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.FirmwareUpdateInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object FirmwareUpdatePopUpsProperty : MutablePropertyReference1Impl(FirmwareUpdateInfoModel::class.java, "popUps", "getPopUps()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as FirmwareUpdateInfoModel).popUps

    /**
     * Narrowing keeps the low 32 bits of a Long, so -1L stays -1 and 4294967296L becomes 0.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as FirmwareUpdateInfoModel).popUps = (value as Number).toInt()
    }
}
