/*
 * Exposes the integer `direction` of a ZdDialElementModel for untyped get and set.
 */
package app.db.property

import com.dradanor.db.model.ZdDialElementModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

internal object ZdDialElementDirectionProperty : MutablePropertyReference1Impl(ZdDialElementModel::class.java, "direction", "getDirection()I", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ZdDialElementModel).direction

    /**
     * No allowed set of directions is checked; any Number is narrowed with toInt and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ZdDialElementModel).direction = (value as Number).toInt()
    }
}
