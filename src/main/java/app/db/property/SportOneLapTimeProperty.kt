package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for SportOneLapModel.time; "()J" means Long, so an Int value fails the cast
 * in set.
 */
object SportOneLapTimeProperty :
    MutablePropertyReference1Impl(
        SportOneLapModel::class.java, "time", "getTime()J", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).time
    }

    public override fun set(receiver: Any?, value: Any?) {
        // The stored model is a plain object, so the property is written directly.
        (receiver as SportOneLapModel).time = value as Long
    }
}
