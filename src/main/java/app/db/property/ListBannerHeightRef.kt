/*
 * Exposes ListBannerModel's Int bannerBackHeight as a mutable property reference that generic code
 * can get and set.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel

class ListBannerHeightRef : kotlin.jvm.internal.MutablePropertyReference1Impl(
        ListBannerModel::class.java, "bannerBackHeight", "getBannerBackHeight()I", 0
) {
    override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerBackHeight
    }

    /**
     * A Long wider than Int wraps, so 5000000000 becomes 705032704.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerBackHeight = (value as Number).toInt()
    }

    companion object {
        @JvmField
        val INSTANCE = ListBannerHeightRef()
    }
}
