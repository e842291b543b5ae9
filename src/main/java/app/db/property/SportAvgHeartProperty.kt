package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Exposes SportModel.avgHeart as a mutable property reference. Get and set each cast the receiver
 * to SportModel, and set unboxes a non-null Int.
 */
object SportAvgHeartProperty :
    MutablePropertyReference1Impl(SportModel::class.java, "avgHeart", "getAvgHeart()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).avgHeart
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).avgHeart = (value as Int)
    }
}
