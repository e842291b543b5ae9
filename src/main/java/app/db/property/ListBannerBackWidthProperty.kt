/*
 * Exposes ListBannerModel.bannerBackWidth, an int field, through one shared property reference.
 * Get boxes the value, and set unboxes a non-null Int before assigning it.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ListBannerBackWidthProperty :
    MutablePropertyReference1Impl(
        ListBannerModel::class.java, "bannerBackWidth", "getBannerBackWidth()I", 0
    ) {
    public override fun get(receiver: Any?): Any? {
        return (receiver as ListBannerModel).bannerBackWidth
    }

    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerBackWidth = (value as Int)
    }
}
