package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to SportTriathlonModel.energy, an Int per the "I" signature.
 */
public object SportTriathlonModelEnergyAccessor : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "energy", "getEnergy()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).energy

    /**
     * Fractional values are truncated, and large Longs wrap during narrowing to Int.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportTriathlonModel).energy = (value as Number).toInt()
    }
}
