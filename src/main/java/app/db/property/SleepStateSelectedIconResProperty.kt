/*
 * Exposes the integer `selectedIconRes` of a SleepStateModel for untyped get and set, returned
 * boxed from get.
 */
package app.db.property

import com.dradanor.db.model.SleepStateModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object SleepStateSelectedIconResProperty : MutablePropertyReference1Impl(SleepStateModel::class.java, "selectedIconRes", "getSelectedIconRes()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as SleepStateModel).selectedIconRes

    /**
     * The value is narrowed with toInt, so a Long above Int.MAX_VALUE wraps to its low 32 bits.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SleepStateModel).selectedIconRes = (value as Number).toInt()
    }
}
