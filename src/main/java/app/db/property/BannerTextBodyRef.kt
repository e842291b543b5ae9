/*
 * Wraps BannerTextModel's bannerTextBody string in a mutable property reference whose get and set
 * both cast the untyped receiver first.
 */
package app.db.property

import com.dradanor.db.model.BannerTextModel

class BannerTextBodyRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
    BannerTextModel::class.java, "bannerTextBody", "getBannerTextBody()Ljava/lang/String;", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as BannerTextModel).bannerTextBody
    }

    /**
     * A null or non-String value throws here.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as BannerTextModel).bannerTextBody = value as String
    }

    companion object {
        @JvmField
        val INSTANCE = BannerTextBodyRef()
    }
}
