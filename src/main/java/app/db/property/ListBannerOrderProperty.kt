package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.o_2

object ListBannerOrderProperty : o_2(ListBannerModel::class.java, "bannerOrder", "getBannerOrder()I") {
    public override fun get(receiver: Any?): Any? = (receiver as ListBannerModel).bannerOrder
    /**
     * A Long outside the Int range wraps; for example, 2147483648L becomes -2147483648.
     */
    public override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerOrder = (value as Number).toInt()
    }
}
