/*
 * Property reference for ListBannerModel.bannerOrder; get returns the Int boxed, and set narrows
 * any Number with toInt, so a Double 2.8 is stored as 2.
 */
package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

object ListBannerOrderProperty : MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerOrder", "getBannerOrder()I", 0) {
    public override fun get(receiver: Any?): Any? = (receiver as ListBannerModel).bannerOrder
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerOrder = (value as Number).toInt()
    }
}
