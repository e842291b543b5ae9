/*
 * Exposes SportPushUrlModel.binUrl as a mutable property reference, so code holding a receiver
 * typed as Any can get or set it.
 */
package app.db.property

import com.dradanor.db.model.SportPushUrlModel

import kotlin.jvm.internal.MutablePropertyReference1Impl

// 属性引用的 getter/setter 逻辑
object BinUrlProperty : MutablePropertyReference1Impl(SportPushUrlModel::class.java, "binUrl", "getBinUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as SportPushUrlModel).binUrl
    }

    /**
     * A null value fails the non-null String cast.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as SportPushUrlModel).binUrl = value as String
    }

}
