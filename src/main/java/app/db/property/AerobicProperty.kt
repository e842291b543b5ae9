/*
 * Reads and writes SportModel.aerobic through an untyped mutable property reference whose
 * descriptor names an Int getter.
 */
package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object AerobicProperty : MutablePropertyReference1Impl(SportModel::class.java, "aerobic", "getAerobic()I", 0) {

    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).aerobic
    }

    /**
     * Accepts any Number, so a Double 3.9 is stored as 3.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).aerobic = (value as Number).toInt()
    }
}
