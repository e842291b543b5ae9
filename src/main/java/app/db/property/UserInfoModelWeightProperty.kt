/*
 * Exposes UserInfoModel.weight, a Float per the F descriptor, as a mutable property reference over
 * an untyped receiver.
 */
package app.db.property

import com.dradanor.db.model.UserInfoModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object UserInfoModelWeightProperty :
    MutablePropertyReference1Impl(UserInfoModel::class.java, "weight", "getWeight()F", 0) {
    override fun get(receiver: Any?): Float = (receiver as UserInfoModel).weight

    /**
     * A Double or Int value throws on the cast, so the caller must pass a Float.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as UserInfoModel).weight = value as Float
    }
}
