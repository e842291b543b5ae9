/*
 * Reads and writes the conversionTime2 Long of a SportTriathlonModel through a property reference.
 */
package app.db.property

import com.dradanor.db.model.SportTriathlonModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object SportTriathlonConversionTime2Accessor : MutablePropertyReference1Impl(SportTriathlonModel::class.java, "conversionTime2", "getConversionTime2()J", 0) {
    override fun get(receiver: Any?): Any? {
                return (receiver as SportTriathlonModel).`conversionTime2`
            }
    /**
     * Any Number is widened or narrowed with toLong, so an Int 90 becomes 90L and a Double 90.7
     * becomes 90L.
     */
    override fun set(receiver: Any?, value: Any?) {
                (receiver as SportTriathlonModel).`conversionTime2` = (value as Number).toLong()
            }
}
