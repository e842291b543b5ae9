/*
 * Property reference for SportModel.minPace, a nullable Integer; set accepts only null or an Int
 * and, unlike the Number-based references, does no numeric conversion.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportMinPaceProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class, "minPace", "getMinPace()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).minPace
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).minPace = value as Int?
    }
}
