package app.db.property

import com.dradanor.db.model.SportOneLapModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Wraps SportOneLapModel.oneLapPack, an int according to getOneLapPack()I, as a shared mutable
 * property reference. Set casts the value to a non-null Int.
 */
object SportOneLapPackProperty :
    MutablePropertyReference1Impl(SportOneLapModel::class.java, "oneLapPack", "getOneLapPack()I", 0) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as SportOneLapModel).oneLapPack
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as SportOneLapModel).oneLapPack = (value as Int)
    }
}
