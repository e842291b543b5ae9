/*
 * Singleton mutable property reference reading and writing SportTriathlonModel's noOxygenValue
 * integer, with receiver and value typed Any.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonNoOxygenValueProperty : MutablePropertyReference1Impl(
    SportTriathlonModel::class.java,
    "noOxygenValue",
    "getNoOxygenValue()I",
    0
) {
    override operator fun get(receiver: Any?): Any? = (receiver as SportTriathlonModel).noOxygenValue
    /**
     * Going through Number accepts an Int, a Long or a Double; a Double 9.8 stores 9.
     */
    override operator fun set(receiver: Any?, value: Any?) { (receiver as SportTriathlonModel).noOxygenValue = (value as Number).toInt() }
}
