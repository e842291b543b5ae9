package app.db.property

import com.dradanor.db.model.ListBannerModel
import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Reference to ListBannerModel.bannerPushUrl, a non-null String field.
 */
public object ListBannerModelBannerPushUrlAccessor : MutablePropertyReference1Impl(ListBannerModel::class.java, "bannerPushUrl", "getBannerPushUrl()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? = (receiver as ListBannerModel).bannerPushUrl

    /**
     * Null is rejected by the cast. The URL text is stored unchanged.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as ListBannerModel).bannerPushUrl = value as String
    }
}
