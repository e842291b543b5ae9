package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to heartRateRecoveryRate, an Int field per the "I" signature. The receiver must be a
 * SportTriathlonModel.
 */
public object SportTriathlonModelHeartRateRecoveryRateAccessor : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "heartRateRecoveryRate", "getHeartRateRecoveryRate()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).heartRateRecoveryRate

    /**
     * Fractional numbers are truncated toward zero, so 72.9 is stored as 72.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).heartRateRecoveryRate = (value as Number).toInt()
    }
}
