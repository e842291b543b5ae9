/*
 * Property reference for SportModel.avgPace, a nullable Integer; set casts to Int?, so null is
 * stored as is, while a Long value fails the cast.
 */
package app.db.property

import com.dradanor.db.model.SportModel

object SportAvgPaceProperty : kotlin.jvm.internal.MutablePropertyReference1Impl(SportModel::class, "avgPace", "getAvgPace()Ljava/lang/Integer;") {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).avgPace
    }

    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).avgPace = value as Int?
    }
}
