package app.db.property

import com.dradanor.db.model.SportModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Provides property-reference access to SportModel.minHeart. Set accepts only a non-null Int and
 * writes it directly to the model field.
 */
object SportMinHeartProperty :
    MutablePropertyReference1Impl(SportModel::class.java, "minHeart", "getMinHeart()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportModel).minHeart
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportModel).minHeart = (value as Int)
    }
}
